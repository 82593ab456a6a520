package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.softbox.iptv.R;

/** Binding of the configuration's first page (layout fragment_backup_options): the settings option, back and next. */
public final class FragmentBackupOptionsBinding extends BackupPageBinding {
    public final TextView title;
    public final CheckBox firstOption;
    public final Button btnBack;
    public final Button btnNext;
    private BackupAction action;

    public FragmentBackupOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        title = view(R.id.title);
        firstOption = view(R.id.first_option);
        btnBack = view(R.id.btn_back);
        btnNext = view(R.id.btn_next);
    }

    public BackupAction getAction() {
        return action;
    }

    public void setAction(BackupAction action) {
        this.action = action;
        title.setText(action == BackupAction.BACKUP ? R.string.msg_backup_options : R.string.msg_restore_options);
    }

    public static FragmentBackupOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentBackupOptionsBinding(null, inflater.inflate(R.layout.fragment_backup_options, parent, attach));
    }
}
