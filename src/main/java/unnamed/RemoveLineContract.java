/*
 * Activity result contract that opens ActivityRemoveConnectionLineDialog with ConnectionLineArgs
 * and reads a Long id back from the result Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.quatetia.core.activities.settings.dialogs.ActivityRemoveConnectionLineDialog;

public final class RemoveLineContract extends ActivityResultContract<ConnectionLineArgs, Long> {
    @Override
    public final Intent createIntent(Context context, ConnectionLineArgs args) {
        Intrinsics2.checkParameterNotNull(context, "context");
        Intrinsics2.checkParameterNotNull(args, "input");
        Intent intent = new Intent(context, ActivityRemoveConnectionLineDialog.class);
        // Arguments travel under the "args" key, so ConnectionLineArgs must be storable as an Intent
        // extra.
        intent.putExtra("args", args);
        return intent;
    }

    @Override
    public final Long parseResult(int i, Intent intent) {
        // The result code is ignored. A null Intent gives null, and an Intent without an "id"
        // extra gives 0.
        return intent != null ? Long.valueOf(intent.getLongExtra("id", 0L)) : null;
    }
}
