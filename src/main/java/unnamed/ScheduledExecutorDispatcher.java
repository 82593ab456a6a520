/*
 * Adapts a plain Executor into a coroutine dispatcher that also supports delays. dispatch runs
 * blocks on the executor. When the executor is a ScheduledExecutorService, timeouts and delayed
 * resumes are scheduled on it; otherwise they fall back to the default delay. A rejected task
 * cancels the coroutine's context, and a rejected dispatch is then run again on the IO dispatcher.
 * Two dispatchers are equal, and share a hash code, exactly when they wrap the same executor
 * instance. close shuts the executor down only when it is an ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;

public final class ScheduledExecutorDispatcher extends ExecutorDispatcherBase implements DelayScheduler {

   public final Executor executor;

   public ScheduledExecutorDispatcher(Executor executor) {
      this.executor = executor;
      Method removeOnCancel = ExecutorReflection.removeOnCancelMethod;

      try {
         ScheduledThreadPoolExecutor pool;
         if (executor instanceof ScheduledThreadPoolExecutor) {
            pool = (ScheduledThreadPoolExecutor)executor;
         } else {
            pool = null;
         }

         // Ask the pool to drop cancelled tasks right away, when the platform supports it.
         if (pool != null) {
            Method method = ExecutorReflection.removeOnCancelMethod;
            if (method != null) {
               method.invoke(pool, Boolean.TRUE);
            }
         }

      } catch (Throwable ignored) {
      }
   }

   /**
    * Wraps the rejection as the cause of a CancellationException and cancels the given context
    * with it.
    */
   public static void cancelRejected(ExecutionContext context, RejectedExecutionException e) {
      CancellationException cancellation = new CancellationException("The task was rejected");
      cancellation.initCause(e);
      ResourcesFontCallback.cancel(context, cancellation);
   }

   @Override
   public final TimeoutHandle scheduleTimeout(long delayMillis, Runnable block, ExecutionContext context) {
      Executor executor = this.executor;
      ScheduledExecutorService scheduler;
      if (executor instanceof ScheduledExecutorService) {
         scheduler = (ScheduledExecutorService)executor;
      } else {
         scheduler = null;
      }

      // future stays null when the executor cannot schedule or rejects the task. The timeout then
      // goes to the default delay scheduler instead of being lost.
      ScheduledFuture future = null;
      if (scheduler != null) {
         try {
            future = scheduler.schedule(block, delayMillis, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException e) {
            cancelRejected(context, e);
         }
      }

      TimeoutHandle handle;
      if (future != null) {
         handle = new FutureTimeoutHandle(future);
      } else {
         handle = DelayDefaults.delay.scheduleTimeout(delayMillis, block, context);
      }

      return handle;
   }

   @Override
   public final void close() {
      Executor executor = this.executor;
      ExecutorService service;
      if (executor instanceof ExecutorService) {
         service = (ExecutorService)executor;
      } else {
         service = null;
      }

      if (service != null) {
         service.shutdown();
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof ScheduledExecutorDispatcher && ((ScheduledExecutorDispatcher)other).executor == this.executor) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this.executor);
   }

   @Override
   public final void dispatch(ExecutionContext context, Runnable block) {
      try {
         this.executor.execute(block);
      } catch (RejectedExecutionException e) {
         cancelRejected(context, e);
         // After the rejection cancels the context, the block is still handed to the IO dispatcher
         // so it runs and can observe the cancellation.
         Dispatchers.getIO().dispatch(context, block);
      }
   }

   @Override
   public final void scheduleResume(long delayMillis, kx0 continuation) {
      Executor executor = this.executor;
      ScheduledExecutorService scheduler;
      if (executor instanceof ScheduledExecutorService) {
         scheduler = (ScheduledExecutorService)executor;
      } else {
         scheduler = null;
      }

      ScheduledFuture resumeFuture = null;
      if (scheduler != null) {
         IndexedRunnable resumeTask = new IndexedRunnable(this, continuation, 10);
         try {
            resumeFuture = scheduler.schedule(resumeTask, delayMillis, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException e) {
            cancelRejected(continuation.r, e);
         }
      }

      if (resumeFuture != null) {
         // The continuation is given a handle to cancel the scheduled future, so cancelling the
         // coroutine also removes its pending resume.
         continuation.g(new FutureCancellation(resumeFuture, 0));
      } else {
         DelayDefaults.delay.scheduleResume(delayMillis, continuation);
      }

   }

   @Override
   public final String toString() {
      return this.executor.toString();
   }
}
