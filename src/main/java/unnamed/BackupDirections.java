package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.softbox.iptv.R;

/**
 * The backups screen's ways between its pages, with the arguments its pages read ("action", "backupUri"):
 * the storage choice of a backup, and the progress page of a restore or of a backup file being loaded
 * (CallbackBridge kinds 10 and 11).
 */
final class BackupDirections {
    private BackupDirections() {
    }

    static Bundle arguments(String action, Uri backupUri, boolean withUri) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        if (withUri) {
            bundle.putParcelable("backupUri", backupUri);
        }
        return bundle;
    }
}

/** A backup's options are set: on to choose the storage it is written to. */
final class ToBackupStorageAction implements NavDirections {
    public final String action;

    ToBackupStorageAction(String action) {
        this.action = action;
    }

    public Bundle buildArguments() {
        return getArguments();
    }

    @Override
    public Bundle getArguments() {
        return BackupDirections.arguments(action, null, false);
    }

    @Override
    public int getActionId() {
        return R.id.backup_select_storage;
    }
}

/** A restore's options are set (its file already read): on to the progress page, which restores. */
final class ToRestoreStorageAction implements NavDirections {
    public final String action;

    ToRestoreStorageAction(String action) {
        this.action = action;
    }

    public Bundle buildArguments() {
        return getArguments();
    }

    @Override
    public Bundle getArguments() {
        return BackupDirections.arguments(action, null, true);
    }

    @Override
    public int getActionId() {
        return R.id.backup_progress;
    }
}

/** A backup file was picked: on to the progress page, which loads it. */
final class ToLoadingBackupAction implements NavDirections {
    public final Uri backupUri;
    public final String action;

    ToLoadingBackupAction(Uri backupUri, String action) {
        this.backupUri = backupUri;
        this.action = action;
    }

    public Bundle buildArguments() {
        return getArguments();
    }

    @Override
    public Bundle getArguments() {
        return BackupDirections.arguments(action, backupUri, true);
    }

    @Override
    public int getActionId() {
        return R.id.backup_progress;
    }
}
