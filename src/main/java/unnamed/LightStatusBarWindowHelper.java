/*
 * Sets or clears the light navigation bar flag on the decor view of the window kept by
 * StatusBarController, leaving the other system UI bits intact.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class LightStatusBarWindowHelper extends StatusBarController {

    public LightStatusBarWindowHelper(Window window) {
        super(window);
    }

    // toggles the light navigation bar appearance
    @Override
    public final void setLightStatusBar(boolean on) {
        Window window = this.window;
        if (on) {
            // Only the on path touches window flags; switching off clears the light bit but leaves
            // bar-background drawing on and translucency off.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View view = window.getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            View view = window.getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
