/*
 * Buffers stream callbacks as Runnables until passThrough is turned on, after which they run at
 * once. Once passThrough is set, onMessages and onReady skip the queue and call the delegate
 * directly. onHeaders and onClose always go through runOrQueue. The pending list is guarded by
 * this object's monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class QueuedCallback implements StreamListener {

    public final StreamListener delegate;
    /**
     * Volatile so that the unlocked checks in onMessages and onReady see the latest value written
     * by another thread.
     */
    public volatile boolean passThrough;
    /**
     * Written only while holding this object's monitor. Tasks are kept in arrival order.
     */
    public List pending = new ArrayList<>();

    @Override
    public final void onMessages(MessageSource source) {
        if (this.passThrough) {
            this.delegate.onMessages(source);
        } else {
            runOrQueue(new CallbackTask(15, this, source));
        }
    }

    @Override
    public final void onReady() {
        if (this.passThrough) {
            this.delegate.onReady();
        } else {
            runOrQueue(new RefreshTask(this, 2));
        }
    }

    @Override
    public final void onHeaders(DefaultRequest defaultRequest) {
        runOrQueue(new CallbackTask(16, this, defaultRequest));
    }

    @Override
    public final void onClose(LoadRequest loadRequest, FavMenuBinding favMenuBinding, DefaultRequest defaultRequest) {
        runOrQueue(new LoadTask(this, loadRequest, favMenuBinding, defaultRequest, 14));
    }

    // Queues the task until pass-through is enabled; afterwards runs it directly outside the lock.
    public final void runOrQueue(Runnable runnable) {
        synchronized (this) {
            if (!this.passThrough) {
                this.pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    public QueuedCallback(StreamListener delegate) {
        this.delegate = delegate;
    }
}
