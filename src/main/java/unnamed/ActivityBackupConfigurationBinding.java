package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base of the backup configuration dialog's binding (layout activity_backup_configuration; NavHostBinding implements
 * it, the backups module's mapper builds it): the container its pages (options, servers, summary) replace each other in.
 */
public abstract class ActivityBackupConfigurationBinding extends ViewDataBinding {
    public final FragmentContainerView navHostFragment;

    protected ActivityBackupConfigurationBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView navHostFragment) {
        super(bindingComponent, root, localFieldCount);
        this.navHostFragment = navHostFragment;
    }
}
