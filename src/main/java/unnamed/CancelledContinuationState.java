/*
 * Failure state for a cancelled continuation that passes the active flag and a cause to Failure2.
 * When no exception is given, it builds a CancellationException naming the continuation. The
 * volatile int _resumed can be changed atomically through the static field updater, which requires
 * the field to be a volatile int.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class CancelledContinuationState extends Failure2 {
   public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuationState.class, "_resumed");
   private volatile int _resumed = 0;

   public CancelledContinuationState(Continuation delegate, Throwable exception, boolean active) {
      Throwable cause = exception;
      // A null exception means normal cancellation, so the cause reads "Continuation <delegate>
      // was cancelled normally".
      if (exception == null) {
         StringBuilder message = new StringBuilder("Continuation ");
         message.append(delegate);
         message.append(" was cancelled normally");
         cause = new CancellationException(message.toString());
      }

      super(active, cause);
   }
}
