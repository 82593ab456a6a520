/*
 * Activity-result contract that opens BackupFileListActivity with a string under the "args" extra
 * and reads a Uri back from the returned intent. parseResult returns null when no intent comes
 * back or the result code is not RESULT_OK.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import com.quatetia.features.backups.ui.popup.BackupFileListActivity;

public final class BackupFileListContract extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    @Override
    public final Intent createIntent(android.content.Context context, Object obj) {
        String args = (String) obj;
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(args, "input");
        Intent intent = new Intent(context, BackupFileListActivity.class);
        intent.putExtra("args", args);
        return intent;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        Uri uri = null;
        if (intent != null) {
            // -1 is Activity.RESULT_OK. Any other code, such as a cancel (0), drops the intent, so
            // the method returns null.
            if (!(i == -1)) {
                intent = null;
            }
            if (intent != null) {
                // From API 33 the typed lookup in IntentExtras is used. Older releases read the
                // untyped "result" extra and keep it only when it is a Uri, otherwise returning
                // null.
                if (Build.VERSION.SDK_INT >= 33) {
                    uri = (Uri) IntentExtras.getResultParcelable(intent);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("result");
                    if (parcelableExtra instanceof Uri) {
                        uri = (Uri) parcelableExtra;
                    }
                }
                return uri;
            }
            return null;
        }
        return null;
    }
}
