package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/** Base of the launcher home screen's binding (activity_launcher_main): its rows and the model. */
public abstract class HomeBindingBase extends ViewDataBinding {
    public final FragmentContainerView adFragment;
    public final ScrollView favoritesScroll;
    public final FragmentContainerView allAppsRow;
    public final FragmentContainerView vodRow;
    public final FragmentContainerView favoriteAppsRow;
    public final FragmentContainerView tvSeriesRow;
    public final FragmentContainerView pvrRow;
    public final FragmentContainerView mainButtonRow;
    public final FragmentContainerView liveTvRow;
    public final FragmentContainerView topHeader;
    protected HomeViewModel model;

    protected HomeBindingBase(Object bindingComponent, View root, int localFieldCount,
                              FragmentContainerView adFragment, ScrollView favoritesScroll,
                              FragmentContainerView allAppsRow, FragmentContainerView vodRow,
                              FragmentContainerView favoriteAppsRow, FragmentContainerView tvSeriesRow,
                              FragmentContainerView pvrRow, FragmentContainerView mainButtonRow,
                              FragmentContainerView liveTvRow, FragmentContainerView topHeader) {
        super(bindingComponent, root, localFieldCount);
        this.adFragment = adFragment;
        this.favoritesScroll = favoritesScroll;
        this.allAppsRow = allAppsRow;
        this.vodRow = vodRow;
        this.favoriteAppsRow = favoriteAppsRow;
        this.tvSeriesRow = tvSeriesRow;
        this.pvrRow = pvrRow;
        this.mainButtonRow = mainButtonRow;
        this.liveTvRow = liveTvRow;
        this.topHeader = topHeader;
    }

    public HomeViewModel getModel() {
        return model;
    }

    public abstract void setModel(HomeViewModel model);
}
