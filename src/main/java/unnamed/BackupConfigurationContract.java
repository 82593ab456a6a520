package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.quatetia.features.backups.ui.popup.BackupConfigurationActivity;

public final class BackupConfigurationContract extends ResultContract {
    @Override
    public final Intent createIntent(androidx.activity.a context, Object input) {
        BackupConfigurationArgs backupConfigurationArgs = (BackupConfigurationArgs) input;
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(backupConfigurationArgs, "input");
        Intent intent = new Intent(context, BackupConfigurationActivity.class);
        intent.putExtra("args", backupConfigurationArgs);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        Parcelable parcelableExtra;
        Parcelable resultParcelable;
        Intent resultIntent;
        // Only a successful result (RESULT_OK) carries a payload.
        if (intent == null || (resultIntent = resultCode == -1 ? intent : null) == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            resultParcelable = (Parcelable) IntentHelper.getResultParcelable(resultIntent);
        } else {
            parcelableExtra = resultIntent.getParcelableExtra("resule");
            if (!(parcelableExtra instanceof BackupResult)) {
                parcelableExtra = null;
            }
            resultParcelable = (BackupResult) parcelableExtra;
        }
        return (BackupResult) resultParcelable;
    }
}
