/*
 * Runs one step of a deferred retry on a RetryController, choosing the step by id. Id 0 runs on
 * the executor: it clears the future if nothing is pending, schedules a wake-up for the time left,
 * or runs the action once the deadline has passed. Id 1 is the scheduled wake-up and only moves an
 * id 0 step onto the executor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RetryRunnable implements Runnable {

    public int id;
    public final RetryController owner;

    public RetryRunnable(RetryController retryController, int i, int i2) {
        // The third argument is ignored; an i of 1 gives id 1 and any other value gives id 0.
        this(retryController, i != 1 ? 0 : 1);
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        RetryController retryController = this.owner;
        switch (i) {
            case 0:
                if (!retryController.pending) {
                    retryController.future = null;
                } else {
                    TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                    long now = retryController.clock.now(timeUnit);
                    // Both deadline and now are in nanoseconds. For example, a deadline of
                    // 5,000,000 and a now of 2,000,000 schedule a wake-up 3,000,000 ns later.
                    long delay = retryController.deadline - now;
                    if (delay > 0) {
                        retryController.future = retryController.scheduler.schedule(new RetryRunnable(retryController, 1, 0), delay, timeUnit);
                    } else {
                        // pending is cleared before the action runs, so a retry requested from
                        // inside the action starts a new cycle.
                        retryController.pending = false;
                        retryController.future = null;
                        retryController.action.run();
                    }
                }
                return;
            default:
                retryController.executor.execute(new RetryRunnable(retryController, 0, 0));
                return;
        }
    }

    public RetryRunnable(RetryController retryController, int i) {
        this.id = i;
        this.owner = retryController;
    }
}
