/*
 * Runs tasks one at a time on a delegate executor: execute queues each task wrapped in a
 * QueuedRunnable, and scheduleNext hands the next queued task to the delegate when none is
 * current.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    /**
     * Non-null while a task is running on the delegate; null means the next execute must start the
     * chain again.
     */
    public Runnable current;
    public final Executor delegate;
    public final Object lock;
    public final ArrayDeque tasks;

    public SerialExecutor(ExecutorService executorService) {
        this.delegate = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * Takes the head of the queue; on an empty queue current becomes null, so the next execute
     * restarts the chain.
     */
    public final void scheduleNext() {
        Runnable runnable = (Runnable) this.tasks.poll();
        this.current = runnable;
        if (runnable != null) {
            this.delegate.execute(runnable);
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            // Queuing and the current check share one lock, so two callers cannot both see current
            // as null and start two tasks.
            this.tasks.add(new QueuedRunnable(this, runnable, 9));
            if (this.current == null) {
                scheduleNext();
            }
        }
    }
}
