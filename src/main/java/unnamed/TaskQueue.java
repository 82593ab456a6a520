/*
 * Queue of Runnables that run in insertion order, but only while finished is set or paused is
 * cleared. A new queue starts out paused.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue {

    public final ArrayDeque queue = new ArrayDeque();
    public boolean finished;
    public boolean isProcessing;

    public boolean paused = true;

    /**
     * Runs queued tasks until the queue is empty or tasks may no longer run.
     */
    public final void drainQueue() {
        // Re-entry guard: a task that calls drainQueue returns at once, and the outer loop then
        // runs anything that task added. The flag is reset in finally, so if a task throws, the
        // remaining tasks stay queued for a later drain.
        if (isProcessing) {
            return;
        }
        try {
            isProcessing = true;
            while (
                !queue.isEmpty() &&
                    (finished || !paused)
                ) {
                var task = (Runnable) queue.poll();
                if (task != null) {
                    task.run();
                }
            }
        } finally {
            isProcessing = false;
        }
    }
}
