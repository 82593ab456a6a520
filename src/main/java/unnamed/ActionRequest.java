package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.softbox.iptv.R;

import java.util.HashMap;

/**
 * The storage page's way to the progress page: the "action" argument (required) and "backupUri"
 * (null unless set), as BackupProgressArgs reads them.
 */
public final class ActionRequest implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionRequest(String action) {
        if (action == null) {
            throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("action", action);
    }

    /** The arguments the progress page is opened with. */
    public final Bundle prepare() {
        return getArguments();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("action")) {
            bundle.putString("action", (String) this.arguments.get("action"));
        }
        bundle.putParcelable("backupUri", (android.net.Uri) this.arguments.get("backupUri"));
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.backup_progress;
    }
}
