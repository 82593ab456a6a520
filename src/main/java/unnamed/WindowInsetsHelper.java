/*
 * Forwards to Window.setDecorFitsSystemWindows; false lets window content extend behind the system
 * bars.
 */
package unnamed;

import android.view.Window;

public abstract class WindowInsetsHelper {

    public static void setDecorFits(Window mWindow, boolean b) {
        mWindow.setDecorFitsSystemWindows(b);
    }
}
