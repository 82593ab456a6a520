package unnamed;

import android.content.Intent;

import com.quatetia.core.activities.settings.dialogs.ActivityRemoveConnectionLineDialog;

public final class RemoveLineContract extends IntentResultContract {
    @Override
    public final Intent createIntent(androidx.activity.a context, Object input) {
        ConnectionLineArgs args = (ConnectionLineArgs)input;
        Intrinsics2.checkParameterNotNull(context, "context");
        Intrinsics2.checkParameterNotNull(args, "input");
        Intent intent = new Intent(context, ActivityRemoveConnectionLineDialog.class);
        // Arguments travel under the "args" key, so ConnectionLineArgs must be storable as an Intent
        // extra.
        intent.putExtra("args", args);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        // A missing result Intent gives null, and a missing "id" extra gives 0; the result code i
        // is not read.
        return intent != null ? Long.valueOf(intent.getLongExtra("id", 0L)) : null;
    }
}
