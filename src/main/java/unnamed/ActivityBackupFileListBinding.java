package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.quatetia.features.backups.ui.views.BackupFileListView;
import com.softbox.iptv.R;

/** Binding of the restore file list (layout activity_backup_file_list). */
public class ActivityBackupFileListBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.backup_file_list, 1);
    }

    public final BackupFileListView backupFileList;

    public ActivityBackupFileListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ActivityBackupFileListBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        ((FrameLayout) views[0]).setTag(null);
        this.backupFileList = (BackupFileListView) views[1];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
