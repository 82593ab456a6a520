package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/** Base of the backup screen's binding (layout activity_backups; ActivityHeaderBinding implements it): the navigation host. */
public abstract class ActivityBackupsBinding extends ViewDataBinding {
    public final FragmentContainerView navHostFragment;

    protected ActivityBackupsBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView navHostFragment) {
        super(bindingComponent, root, localFieldCount);
        this.navHostFragment = navHostFragment;
    }
}
