/*
 * Passes every key event to the wrapped target and returns the target's result as the handled
 * flag.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDelegate implements KeyEventHandler {
   public final KeyEventTarget target;

   public KeyEventDelegate(KeyEventTarget target) {
      super();
      this.target = target;
   }

   @Override
   public final boolean handleKeyEvent(KeyEvent event) {
      return this.target.onKeyEvent(event);
   }
}
