/*
 * Holds a task with its initial delay, period and time unit, and submits it to the scheduler's
 * executor when schedule is called. Each submission wraps the task, the scheduler and the given
 * callback in a new ScheduledTask. The mode chooses between fixed-delay and fixed-rate repetition.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduler implements SchedulePlan {
   public final int mode;
   public final TaskScheduler scheduler;
   public final Runnable task;
   public final long initialDelay;
   public final long period;
   public final TimeUnit unit;

   public FixedRateScheduler(TaskScheduler scheduler, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
      this.mode = mode;
      this.scheduler = scheduler;
      this.task = task;
      this.initialDelay = initialDelay;
      this.period = period;
      this.unit = unit;
   }

   // mode 0 schedules with a fixed delay, any other mode at a fixed rate
   @Override
   public final ScheduledFuture schedule(TaskCallback callback) {
      switch (this.mode) {
      case 0:
         // With fixed delay, the period counts from the end of one run. With period 5 s and a run
         // of 2 s, the next run starts at 7 s. Tasks here get flag 1.
         return this.scheduler.executor.scheduleWithFixedDelay(new ScheduledTask(this.scheduler, this.task, callback, 1), this.initialDelay, this.period, this.unit);
      default:
         // With fixed rate, the period counts from start times, so the same case starts the next
         // run at 5 s. Tasks here get flag 0.
         return this.scheduler.executor.scheduleAtFixedRate(new ScheduledTask(this.scheduler, this.task, callback, 0), this.initialDelay, this.period, this.unit);
      }
   }
}
