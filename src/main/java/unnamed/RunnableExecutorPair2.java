/*
 * Immutable pair of a Runnable and an Executor, both set at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RunnableExecutorPair2 {
    public final Executor executor;
    public final Runnable task;

    public RunnableExecutorPair2(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
