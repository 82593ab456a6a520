package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/** Base of the binding of activity_apps_sel, the launcher's app selection screen: its list and model. */
public abstract class AppsSelBinding extends ViewDataBinding {
    public final FragmentContainerView appsSelList;
    protected HomeViewModel model;

    protected AppsSelBinding(Object bindingComponent, View root, int localFieldCount,
                             FragmentContainerView appsSelList) {
        super(bindingComponent, root, localFieldCount);
        this.appsSelList = appsSelList;
    }

    public HomeViewModel getModel() {
        return model;
    }

    public abstract void setModel(HomeViewModel model);
}
