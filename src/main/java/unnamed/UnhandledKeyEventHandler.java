/*
 * Implements the Android callback that receives key events no view in the hierarchy consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyEventHandler implements View.OnUnhandledKeyEventListener {
    @Override
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        // Always throws a NullPointerException
        throw null;
    }
}
