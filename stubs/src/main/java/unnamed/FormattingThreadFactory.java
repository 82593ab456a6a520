// Stand-in for the thread factory that Guava's ThreadFactoryBuilder builds (ConfigBuilder2.buildThreadFactory):
// each thread comes from the backing factory and gets the name format with the next number, and the daemon flag,
// priority and uncaught-exception handler where they were set.
package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class FormattingThreadFactory implements ThreadFactory {
    private final ThreadFactory backing;
    private final String nameFormat;
    private final AtomicLong count;
    private final Boolean daemon;
    private final Integer priority;
    private final Thread.UncaughtExceptionHandler handler;

    public FormattingThreadFactory(ThreadFactory backing, String nameFormat, AtomicLong count, Boolean daemon,
                                   Integer priority, Thread.UncaughtExceptionHandler handler) {
        this.backing = backing;
        this.nameFormat = nameFormat;
        this.count = count;
        this.daemon = daemon;
        this.priority = priority;
        this.handler = handler;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = backing.newThread(runnable);
        if (nameFormat != null) {
            thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
        }
        if (daemon != null) {
            thread.setDaemon(daemon);
        }
        if (priority != null) {
            thread.setPriority(priority);
        }
        if (handler != null) {
            thread.setUncaughtExceptionHandler(handler);
        }
        return thread;
    }
}
