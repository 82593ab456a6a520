/*
 * Activity-result contract that launches BackupResultActivity, passing the input under the "args"
 * extra; the input must be a ParcelableItem. parseResult ignores the result code and the returned
 * intent and always yields Unit, so callers only learn that the activity finished.
 */
package unnamed;

import android.content.Intent;

import com.quatetia.features.backups.ui.BackupResultActivity;

public final class BackupResultContract extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    @Override
    public final Intent createIntent(android.content.Context context, Object obj) {
        ParcelableItem input = (ParcelableItem) obj;
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(input, "input");
        Intent intent = new Intent(context, BackupResultActivity.class);
        intent.putExtra("args", input);
        return intent;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        return kotlin.Unit.INSTANCE;
    }
}
