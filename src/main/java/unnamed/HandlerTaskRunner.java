/*
 * Task runner backed by an Android Handler: e posts the inherited runnable e to the handler and
 * does nothing when the handler is null.
 */
package unnamed;

import android.os.Handler;

public final class HandlerTaskRunner extends uga {
   public final Handler handler;

   public HandlerTaskRunner(int traits, Handler handler) {
      super(traits, 2, "SingleThreadTaskRunnerImpl");
      this.handler = handler;
   }

   @Override
   public final void e() {
      Handler handler = this.handler;
      if (handler == null) {
         return;
      }

      handler.post(this.e);
   }
}
