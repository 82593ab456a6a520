package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatetia.features.backups.ui.views.BackupBigButton;
import com.softbox.iptv.R;

/** Binding of the backups' first page (layout fragment_backup_first_page): create backup, restore backup. */
public final class FragmentBackupFirstPageBinding extends BackupPageBinding {
    public final BackupBigButton firstButton;
    public final BackupBigButton secondButton;

    public FragmentBackupFirstPageBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        firstButton = view(R.id.first_button);
        secondButton = view(R.id.second_button);
    }

    public static FragmentBackupFirstPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentBackupFirstPageBinding(null, inflater.inflate(R.layout.fragment_backup_first_page, parent, attach));
    }
}
