/*
 * Holds one shared executor picked by runtime, either a cached thread pool off Android or a
 * bounded ThreadPoolExecutor on Android, plus a TaskTimer.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutors {
    public static final BackgroundExecutors INSTANCE = new BackgroundExecutors();
    public final ExecutorService executor;
    public final TaskTimer timer;

    public BackgroundExecutors() {
        String property = System.getProperty("java.runtime.name");
        ExecutorService executors;
        // A missing java.runtime.name property counts as non-Android, so the cached pool is used
        // then.
        if (property == null ? true : !property.toLowerCase(Locale.US).contains("android")) {
            executors = Executors.newCachedThreadPool();
        } else {
            ExecutorConfig config = ExecutorConfig.INSTANCE;
            // With an unbounded LinkedBlockingQueue a ThreadPoolExecutor does not grow past
            // corePoolSize; further tasks wait in the queue.
            ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(ExecutorConfig.corePoolSize, ExecutorConfig.maxPoolSize, 1L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue());
            executors = poolExecutor;
            // Core threads also end after one idle second, so an idle pool keeps no threads alive.
            poolExecutor.allowCoreThreadTimeOut(true);
        }
        this.executor = executors;
        Executors.newSingleThreadScheduledExecutor();
        this.timer = new TaskTimer(0);
    }
}
