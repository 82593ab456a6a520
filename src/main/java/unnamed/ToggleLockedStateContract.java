/*
 * Activity result contract that launches ActivityToggleLockedState with the arguments in the
 * "args" extra and reads a ToggleLockedStateResult back from the "result" extra. parseResult
 * returns null unless the result code is -1 (Activity.RESULT_OK) and an intent came back.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState;
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ToggleLockedStateResult;

public final class ToggleLockedStateContract extends androidx.activity.result.contract.ActivityResultContract<ToggleArgs, ToggleLockedStateResult> {
    @Override
    public final Intent createIntent(android.content.Context context, ToggleArgs args) {
        Intrinsics.r(context, "context");
        Intrinsics.r(args, "input");
        Intent intent = new Intent(context, (Class<?>) ActivityToggleLockedState.class);
        intent.putExtra("args", args);
        return intent;
    }

    @Override
    public final ToggleLockedStateResult parseResult(int i, Intent intent) {
        Parcelable parcelableExtra;
        // For example, a result code of 0 (canceled) gives i4 = 0, which drops the intent and
        // yields null.
        int i4 = i == -1 ? 1 : 0;
        if (i4 == 0) {
            intent = null;
        }
        if (intent == null) {
            return null;
        }
        // From API 33 on, the extra is read through a helper. On older versions the untyped
        // getParcelableExtra is used, and any value that is not a ToggleLockedStateResult becomes
        // null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = (Parcelable) IntentExtras.getResult(intent);
        } else {
            Parcelable parcelableExtra2 = intent.getParcelableExtra("result");
            if (!(parcelableExtra2 instanceof ToggleLockedStateResult)) {
                parcelableExtra2 = null;
            }
            parcelableExtra = (ToggleLockedStateResult) parcelableExtra2;
        }
        return (ToggleLockedStateResult) parcelableExtra;
    }
}
