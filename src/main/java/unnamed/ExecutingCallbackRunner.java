/*
 * Wraps another e58. Each call to a wraps the consumer in an mx8 holding this runner, the context,
 * the error flag and the listener, then passes it to the delegate with the same context.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutingCallbackRunner implements e58 {
   public final Executor executor;
   public final e58 delegate;
   public final vz4 listener;
   public final boolean propagateErrors;
   public final fk6 scheduler;

   public ExecutingCallbackRunner(Executor executor, fk6 scheduler, mja delegate, boolean propagateErrors, vz4 listener) {
      // getClass() makes a null executor, scheduler or listener fail at construction; delegate is
      // not checked.
      executor.getClass();
      this.executor = executor;
      scheduler.getClass();
      this.scheduler = scheduler;
      this.delegate = delegate;
      listener.getClass();
      this.listener = listener;
      this.propagateErrors = propagateErrors;
   }

   @Override
   public final void a(cd0 consumer, f58 context) {
      mx8 wrapped = new mx8(this, consumer, context, this.propagateErrors, this.listener);
      this.delegate.a(wrapped, context);
   }
}
