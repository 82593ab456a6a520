/*
 * Static helper that detaches a global layout listener through the given ViewTreeObserver's
 * removeOnGlobalLayoutListener.
 */
package unnamed;

import android.view.ViewTreeObserver;

public abstract class ViewTreeObserverHelper {
    public static void removeGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }
}
