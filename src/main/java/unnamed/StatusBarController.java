package unnamed;

import android.view.View;
import android.view.Window;

public abstract  class StatusBarController extends SystemBarsController
{
    public StatusBarController(final Window window) {
        super(window);
    }

    // Sets or clears the light status bar flag (0x2000); enabling it also drops translucency and draws the bar background.
    @Override
    public final void setFullScreen(final boolean b) {
        final Window window = this.window;
        if (b) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            final View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
        }
        else {
            final View decorView2 = window.getDecorView();
            // The mask clears only bit 0x2000. The window flags changed when the flag was enabled
            // stay as they are.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & 0xFFFFDFFF);
        }
    }
}
