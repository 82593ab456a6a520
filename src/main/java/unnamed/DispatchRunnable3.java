/*
 * Runnable that carries one of three deferred actions, chosen by kind, together with a target
 * object and a long argument that the chosen action receives.
 */
package unnamed;

import J.N;

import org.chromium.base.JavaHandlerThread;

public final class DispatchRunnable3 implements Runnable {
   public final int kind;
   public final Object target;
   public final long argument;

   public DispatchRunnable3(long argument, Object target, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   public final void run() {
      int kind = this.kind;
      long argument = this.argument;
      Object target = this.target;
      // Kind 0 runs the scheduled work at the argument; kind 1 records the argument in the task's
      // scheduler and then clears its pending field; any other kind quits the handler thread's
      // mThread and passes the argument to a native method on N.
      switch (kind) {
         case 0:
            ((ScheduledWork)target).runAt(argument);
            break;
         case 1:
            MeasurementTask task = (MeasurementTask)target;
            ((MeasurementContext)task.context).scheduler().record(argument);
            task.pending = null;
            break;
         default:
            ((JavaHandlerThread)target).mThread.quit();
            N.MYwg$x8E(argument);
      }

   }
}
