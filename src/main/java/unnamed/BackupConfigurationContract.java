/*
 * Launches BackupConfigurationActivity with a ServersPayload under the "args" extra and reads back
 * the BackupOptions that the activity returns.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.quatetia.features.backups.ui.popup.BackupConfigurationActivity;

/** Opens the backup configuration dialog with the action and the backup's servers; answers the chosen BackupOptions. */
public final class BackupConfigurationContract extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    @Override
    public final Intent createIntent(android.content.Context context, Object input) {
        // The input must be a ServersPayload, or the cast throws ClassCastException; a null
        // context or null input fails the checks below.
        ServersPayload backupConfigurationArgs = (ServersPayload) input;
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(backupConfigurationArgs, "input");
        Intent intent = new Intent(context, BackupConfigurationActivity.class);
        intent.putExtra("args", backupConfigurationArgs);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Parcelable parcelableExtra;
        Parcelable resultParcelable;
        Intent resultIntent;
        // Only a successful result (RESULT_OK) carries a payload.
        if (intent == null || (resultIntent = resultCode == -1 ? intent : null) == null) {
            return null;
        }
        // From API 33 the typed lookup goes through IntentExtras. Older releases use the untyped
        // getter and drop any parcelable that is not a BackupOptions, so a wrong type yields null
        // rather than a cast failure.
        if (Build.VERSION.SDK_INT >= 33) {
            resultParcelable = (Parcelable) IntentExtras.getResultParcelable(resultIntent);
        } else {
            parcelableExtra = resultIntent.getParcelableExtra("result");
            if (!(parcelableExtra instanceof BackupOptions)) {
                parcelableExtra = null;
            }
            resultParcelable = (BackupOptions) parcelableExtra;
        }
        return (BackupOptions) resultParcelable;
    }
}
