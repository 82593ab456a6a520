/*
 * Static initialization sets STATE_INITIAL to 0, reads the shared linear interpolator, and creates
 * a Handler on the main looper with a MainThreadCallback; no field keeps the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainThreadHandler {
    public static final int STATE_INITIAL;

    static {
        STATE_INITIAL = 0;
        LinearInterpolator interpolator = AnimationInterpolators.LINEAR_INTERPOLATOR;
        new Handler(Looper.getMainLooper(), new MainThreadCallback());
    }
}
