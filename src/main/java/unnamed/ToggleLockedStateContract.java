package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState;

public final class ToggleLockedStateContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(androidx.activity.a context, Object obj) {
        ToggleLockArgs args = (ToggleLockArgs) obj;
        Intrinsics.r(context, "context");
        Intrinsics.r(args, "input");
        Intent intent = new Intent(context, (Class<?>) ActivityToggleLockedState.class);
        // The arguments travel under the extra key "args".
        intent.putExtra("args", args);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        Parcelable parcelableExtra;
        // Only result code -1 (RESULT_OK) keeps the intent. Any other code returns null.
        int i4 = i == -1 ? 1 : 0;
        if (i4 == 0) {
            intent = null;
        }
        if (intent == null) {
            return null;
        }
        // API 33 and up use the typed extras helper. Older versions read the "result" extra and
        // drop anything that is not a ToggleLockResult.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = (Parcelable) IntentExtras.getResult(intent);
        } else {
            Parcelable parcelableExtra2 = intent.getParcelableExtra("result");
            if (!(parcelableExtra2 instanceof ToggleLockResult)) {
                parcelableExtra2 = null;
            }
            parcelableExtra = (ToggleLockResult) parcelableExtra2;
        }
        return (ToggleLockResult) parcelableExtra;
    }
}
