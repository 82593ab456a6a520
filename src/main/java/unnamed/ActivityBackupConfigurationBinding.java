package unnamed;

import android.view.View;

/** Binding of the backup configuration dialog (layout activity_backup_configuration): its pages' container. */
public final class ActivityBackupConfigurationBinding extends BackupPageBinding {
    public ActivityBackupConfigurationBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
