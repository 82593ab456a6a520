package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.ProgressView;
import com.quatetia.features.backups.ui.views.BackupBigButton;
import com.softbox.iptv.R;

/** Base of the progress page's binding (layout fragment_backup_progress; BackupBigButtonBinding implements it). */
public abstract class FragmentBackupProgressBinding extends ViewDataBinding {
    public final BackupBigButton backupButton;
    public final TextView statusText;
    public final ProgressView progressBar;
    public final TextView titleText;
    protected BackupBigButtonModel model;

    protected FragmentBackupProgressBinding(Object bindingComponent, View root, int localFieldCount, BackupBigButton backupButton,
                                            TextView statusText, ProgressView progressBar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backupButton = backupButton;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    public BackupBigButtonModel getModel() {
        return model;
    }

    public abstract void setModel(BackupBigButtonModel model);

    public static FragmentBackupProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new BackupBigButtonBinding(null, inflater.inflate(R.layout.fragment_backup_progress, parent, attach));
    }
}
