/*
 * Holds a shared static executor service and a lock, and its constructor ignores its argument,
 * leaving executor null.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static ExecutorService sharedExecutorService;
    public static final Object lock = new Object();
    public Executor executor;

    public ExecutorHolder(ContextHolder contextHolder) {
    }
}
