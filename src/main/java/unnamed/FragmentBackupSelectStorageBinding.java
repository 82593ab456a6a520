package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quatetia.features.backups.ui.views.BackupBigButton;
import com.softbox.iptv.R;

/** Binding of the storage page (layout fragment_backup_select_storage): the action's big button, its message, the chosen storage. */
public final class FragmentBackupSelectStorageBinding extends BackupPageBinding {
    public final BackupBigButton btnAction;
    public final Button btnBrowse;
    public final TextView message;
    public final TextView storage;
    private StorageActionModel model;

    public FragmentBackupSelectStorageBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        btnAction = view(R.id.btn_action);
        btnBrowse = view(R.id.btn_browse);
        message = view(R.id.message);
        storage = view(R.id.storage);
    }

    public StorageActionModel getModel() {
        return model;
    }

    public void setModel(StorageActionModel model) {
        this.model = model;
        btnAction.setIcon(model.getIcon());
        btnAction.setTitle(model.getTitle());
        btnAction.setDescription(model.getDescription());
        message.setText(model.getMessage());
    }

    public static FragmentBackupSelectStorageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentBackupSelectStorageBinding(null, inflater.inflate(R.layout.fragment_backup_select_storage, parent, attach));
    }
}
