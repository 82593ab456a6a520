/*
 * Thread that starts itself on construction and waits up to timeoutMillis for its one-count latch.
 * If the wait times out or is interrupted, it calls onTimeout on the target, if that is still
 * reachable, and sets fired. The target is held weakly, so the watchdog does not keep it alive.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public boolean fired;
    public final CountDownLatch latch;
    public final WeakReference<WatchdogTarget> owner;
    public final long timeoutMillis;

    public TimeoutWatchdog(WatchdogTarget target, long timeoutMillis) {
        this.owner = new WeakReference<>(target);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.fired = false;
        start();
    }

    @Override
    public final void run() {
        WeakReference<WatchdogTarget> weakReference = this.owner;
        try {
            // If the latch reaches zero in time, await returns true and run ends without a
            // callback.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                WatchdogTarget target = weakReference.get();
                if (target != null) {
                    target.onTimeout();
                    this.fired = true;
                    return;
                }
                return;
            }
        } catch (InterruptedException unused) {
            WatchdogTarget target2 = weakReference.get();
            if (target2 != null) {
                target2.onTimeout();
                this.fired = true;
                return;
            }
            return;
        }
    }
}
