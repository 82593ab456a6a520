package unnamed;

import android.content.Intent;
import android.os.Parcelable;

/**
 * Typed Intent extra lookups that the screens and result contracts use from API 33 on
 * (Intent.getParcelableExtra(name, Class)); older releases read the untyped extra themselves.
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static Object getConnectionLineArgs(Intent intent) {
        return intent.getParcelableExtra("args", ConnectionLineArgs.class);
    }

    public static Object getChangeMacArgs(Intent intent) {
        return intent.getParcelableExtra("args", ChangeMacArgs.class);
    }

    public static Object getResult(Intent intent) {
        return intent.getParcelableExtra("result", Parcelable.class);
    }

    public static Object getResultParcelable(Intent intent) {
        return intent.getParcelableExtra("result", Parcelable.class);
    }
}
