package unnamed;

/**
 * A linked node that holds a thread.
 */
public final class ThreadRef {
    /**
     * Shared instance built with the int constructor, so unlike no-arg nodes it never passes a
     * thread to k1.s.p.
     */
    public static final ThreadRef empty = new ThreadRef(0);

    public volatile Thread thread;
    public volatile ThreadRef next;

    /**
     * Creates a node without storing the current thread.
     */
    public ThreadRef(int i) {
    }

    public ThreadRef() {
        k1.s.p(this,
              Thread.currentThread());
    }
}
