package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds a {@link Runnable}, the {@link Executor} used to run it and a link to
 * the next pair.
 */
public final class RunnableExecutorPair {
    /**
     * Mutable link forming a singly linked chain of pairs.
     */
    public RunnableExecutorPair next;

    /**
     * Shared sentinel with null runnable and executor. Its next field is shared by every user.
     */
    public static final RunnableExecutorPair EMPTY = new RunnableExecutorPair(null, null);

    public final Runnable runnable;
    public final Executor executor;

    public RunnableExecutorPair(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
