/*
 * Gives each thread its own EventLoop kept in a ThreadLocal. It creates a ThreadEventLoop for the
 * calling thread on first use and returns that same loop afterwards.
 */
package unnamed;

public abstract class LocalScheduler {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    /**
     * No locking is needed because a ThreadLocal entry is seen only by its own thread.
     */
    public static EventLoop current() {
        EventLoop eventLoop;
        ThreadLocal threadLocal2 = threadLocal;
        EventLoop eventLoop2 = (EventLoop) threadLocal2.get();
        if (eventLoop2 != null) {
            eventLoop = eventLoop2;
        } else {
            eventLoop = new ThreadEventLoop(Thread.currentThread());
            threadLocal2.set(eventLoop);
        }
        return eventLoop;
    }
}
