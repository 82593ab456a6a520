/*
 * Runs tasks one at a time on the calling thread. A task submitted while another is running is
 * queued, and that queue is drained before the outer execute returns. An exception from a task is
 * logged at SEVERE with the task's string form and does not stop later tasks.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor2 implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor2.class.getName());
    public boolean isRunning;
    public ArrayDeque tasks;

    /**
     * Polls until the deque is empty, so tasks added by a task running in this loop also run here.
     */
    public final void drainTasks() {
        while (true) {
            Runnable runnable = (Runnable) this.tasks.poll();
            if (runnable == null) {
                return;
            }
            try {
                runnable.run();
            } catch (Throwable th) {
                Logger logger2 = logger;
                Level level = Level.SEVERE;
                StringBuilder sb = new StringBuilder("Exception while executing runnable ");
                sb.append(runnable);
                logger2.log(level, sb.toString(), th);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics2.checkNotNull(runnable, "'task' must not be null.");
        // Re-entrant submission creates the deque on first need with capacity 4 and puts the task
        // behind the current one. Example: task A calls execute(B), so B is queued and runs after
        // A finishes, before execute(A) returns.
        if (this.isRunning) {
            if (this.tasks == null) {
                this.tasks = new ArrayDeque(4);
            }
            this.tasks.add(runnable);
            return;
        }
        this.isRunning = true;
        try {
            runnable.run();
        } catch (Throwable th) {
            Logger logger2 = logger;
            Level level = Level.SEVERE;
            StringBuilder sb = new StringBuilder("Exception while executing runnable ");
            sb.append(runnable);
            logger2.log(level, sb.toString(), th);
        } finally {
            if (this.tasks != null) {
                drainTasks();
            }
            // Cleared only after the queue is drained, so tasks queued during the drain do not
            // start a nested run.
            this.isRunning = false;
        }
    }
}
