/*
 * execute passes each runnable to a SerialExecutor wrapped around the given ExecutorService. The
 * main-looper Handler and HandlerRunnable are created at construction, but execute does not use
 * them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor2 {
    public final SerialExecutor executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HandlerRunnable mainRunnable = new HandlerRunnable(this, 0);

    public MainThreadExecutor2(ExecutorService executorService) {
        this.executor = new SerialExecutor(executorService);
    }

    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
