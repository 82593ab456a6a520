/*
 * Acts as an Executor that runs a submitted task on the next draw of the activity's decor view,
 * registered as that view tree's draw listener. execute stores the task and triggers a frame;
 * onDraw runs it and, once the activity's state reports initialized or the 10-second deadline
 * passes, posts this object, whose run unregisters the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class ViewDrawExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {

    public final androidx.activity.a activity;
    public final long deadlineMs;

    /**
     * Only the latest task is kept; a second execute before the next draw replaces the first.
     */
    public Runnable pendingRunnable;
    public boolean isDrawCallbackExecuting;

    public ViewDrawExecutor(final HostActivity activity) {
        this.activity = activity;
        this.deadlineMs = SystemClock.uptimeMillis() + 10000L;
        this.isDrawCallbackExecuting = false;
    }

    @Override
    public void execute(final Runnable runnable) {
        this.pendingRunnable = runnable;

        final View decorView = this.activity.getWindow().getDecorView();

        if (this.isDrawCallbackExecuting) {
            // invalidate must be called on the main thread, so other threads use postInvalidate
            // instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new FlushRunnable(this, 1));
        }
    }

    @Override
    public void onDraw() {
        final Runnable pending = this.pendingRunnable;

        if (pending != null) {
            pending.run();
            this.pendingRunnable = null;

            final ActivityState state = this.activity.y;
            boolean isInitialized;
            synchronized (state.lock) {
                isInitialized = state.initialized;
            }

            if (isInitialized) {
                this.isDrawCallbackExecuting = false;
                // The removal is posted rather than done here because ViewTreeObserver throws if a
                // draw listener is removed while onDraw is being dispatched.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMs) {
            // stop watching draws once the deadline has passed
            this.isDrawCallbackExecuting = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
