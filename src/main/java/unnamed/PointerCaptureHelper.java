/*
 * Forwards a pointer capture change to the given window callback's onPointerCaptureChanged.
 */
package unnamed;

import android.view.Window;

public abstract class PointerCaptureHelper {
  public static void notifyPointerCaptureChanged(Window.Callback self, boolean hasCapture) {
    self.onPointerCaptureChanged(hasCapture);
  }
}
