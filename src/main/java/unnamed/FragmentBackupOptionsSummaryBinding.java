package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.softbox.iptv.R;

/** Binding of the configuration's summary (layout fragment_backup_options_summary): what the backup or restore takes. */
public final class FragmentBackupOptionsSummaryBinding extends BackupPageBinding {
    public final TextView title;
    public final CheckBox checkCopyHidden;
    public final CheckBox checkServers;
    public final CheckBox checkServerData;
    public final Button btnBack;
    public final Button btnNext;
    private BackupAction action;

    public FragmentBackupOptionsSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        title = view(R.id.title);
        checkCopyHidden = view(R.id.check_copy_hidden);
        checkServers = view(R.id.check_servers);
        checkServerData = view(R.id.check_server_data);
        btnBack = view(R.id.btn_back);
        btnNext = view(R.id.btn_next);
    }

    public BackupAction getAction() {
        return action;
    }

    public void setAction(BackupAction action) {
        this.action = action;
        title.setText(action == BackupAction.BACKUP ? R.string.btn_create_backup : R.string.btn_restore_backup);
    }

    public static FragmentBackupOptionsSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentBackupOptionsSummaryBinding(null, inflater.inflate(R.layout.fragment_backup_options_summary, parent, attach));
    }
}
