/*
 * Switches a window's status and navigation bars between light and dark appearance. Each setter
 * first sets or clears one bit in the decor view's system UI flags. It then applies or clears the
 * same appearance through InsetsHelper on the window's insets controller. Both setters follow the
 * same order and touch only their own bit.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarsController extends InsetsControllerBase {
    public final WindowInsetsController insetsController;
    public final Window window;

    public SystemBarsController(Window window) {
        super(3);
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override // unnamed.InsetsControllerBase
    public final void setLightNavigationBars(boolean z) {
        WindowInsetsController windowInsetsController = this.insetsController;
        Window window = this.window;
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                // OR-ing with 16 sets that one bit and keeps every other flag already set.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            InsetsHelper.applyLightNavigationBars(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            // -17 is the complement of 16, so the AND clears only that bit; e.g. flags 0x1010
            // become 0x1000.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
        }
        InsetsHelper.clearLightNavigationBars(windowInsetsController);
    }

    @Override // unnamed.InsetsControllerBase
    public final void setLightStatusBars(boolean z) {
        WindowInsetsController windowInsetsController = this.insetsController;
        Window window = this.window;
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                // OR-ing with 8192 (0x2000) sets that one bit and leaves the rest untouched.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            InsetsHelper.applyLightStatusBars(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            // -8193 is the complement of 8192, so the AND clears only that bit; e.g. 0x2100
            // becomes 0x0100.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
        }
        InsetsHelper.clearLightStatusBars(windowInsetsController);
    }
}
