package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/** Base of the binding of activity_apps, the launcher's all-apps screen: its containers and model. */
public abstract class AppsBinding extends ViewDataBinding {
    public final FragmentContainerView adFragment;
    public final FragmentContainerView appsFragment;
    public final FragmentContainerView fragmentContainer;
    protected HomeViewModel model;

    protected AppsBinding(Object bindingComponent, View root, int localFieldCount,
                          FragmentContainerView adFragment, FragmentContainerView appsFragment,
                          FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.adFragment = adFragment;
        this.appsFragment = appsFragment;
        this.fragmentContainer = fragmentContainer;
    }

    public HomeViewModel getModel() {
        return model;
    }

    public abstract void setModel(HomeViewModel model);
}
