/*
 * Activity-result contract that starts DeleteCategoryActivity with IdNameArgs under the extra
 * "args" and returns a ResultId, or null when none comes back.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.quatetia.features.categories.dialogs.delete.DeleteCategoryActivity;

public final class DeleteCategoryContract extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    @Override
    public final Intent createIntent(android.content.Context context, Object input) {
        IdNameArgs args = (IdNameArgs) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(args, "input");
        Intent intent = new Intent(context, DeleteCategoryActivity.class);
        intent.putExtra("args", args);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Parcelable parcelableExtra;
        ResultId resultId = null;
        // -1 is Activity.RESULT_OK, so a cancelled result or a missing intent yields null.
        if (intent != null && resultCode == -1) {
            // From API 33 the lookup goes through IntentExtras. Earlier versions read the "result"
            // extra directly and keep it only if it is a ResultId.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelableExtra = (Parcelable) IntentExtras.getResult(intent);
            } else {
                parcelableExtra = intent.getParcelableExtra("result");
                if (!(parcelableExtra instanceof ResultId)) {
                    parcelableExtra = null;
                }
            }
            resultId = (ResultId) parcelableExtra;
        }
        return resultId;
    }
}
