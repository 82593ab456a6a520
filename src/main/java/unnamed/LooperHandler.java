package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main looper (VlcPlayer releases libvlc on it). */
public final class LooperHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
