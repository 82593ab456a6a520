/*
 * Holds a RequestSender, a single-thread executor bound to a bounded pending queue, and a throttle
 * level from 0 to 100. currentLevel derives the level from the time since its last change and
 * whether the pending queue is full. submitRequest forwards each request to the sender at HIGHEST
 * priority, with a callback that records whether the request arrived within 2000 ms of
 * construction.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Rate-limited queue in front of a [RequestSender].
 *
 * The level rises by one step per [periodMillis] while the pending queue is full
 * and falls by one step per period otherwise, bounded to 0..100.
 */
public final class ThrottledRequestQueue {

    public final RequestSender requestSender;
    public final FragmentNoInternetBinding listener;
    public final long startTime;
    public final double capacity;
    public final double refillRate;
    public final long periodMillis;
    public final int queueCapacity;
    public final ArrayBlockingQueue pendingQueue;
    public final ThreadPoolExecutor executor;
    public int level;
    public long lastUpdateTime;

    public ThrottledRequestQueue(RequestSender requestSender, ThrottleConfig config, FragmentNoInternetBinding listener) {
        this.requestSender = requestSender;
        this.listener = listener;
        // periodSeconds is converted to milliseconds; 30 gives 30000.
        long periodMillis = config.periodSeconds * 1000L;
        this.capacity = config.capacity;
        this.refillRate = config.refillRate;
        this.periodMillis = periodMillis;
        this.startTime = SystemClock.elapsedRealtime();
        // Capacity is truncated to an int queue size, so 10.7 becomes 10.
        int queueCapacity = (int) this.capacity;
        this.queueCapacity = queueCapacity;
        ArrayBlockingQueue pendingQueue = new ArrayBlockingQueue(queueCapacity);
        this.pendingQueue = pendingQueue;
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, pendingQueue);
        this.level = 0;
        this.lastUpdateTime = 0L;
    }

    public final int currentLevel() {
        long now;
        // The first call only stamps the clock, so delta is 0 and the level stays 0.
        if (this.lastUpdateTime == 0L) {
            this.lastUpdateTime = System.currentTimeMillis();
        }
        now = System.currentTimeMillis();
        // Whole periods only: with a 1000 ms period, level 5, 3500 ms elapsed and a queue that is
        // not full, delta is 3 and the level becomes 2.
        int delta = (int) ((now - this.lastUpdateTime) / this.periodMillis);
        boolean full = this.pendingQueue.size() == this.queueCapacity;
        int newLevel = full
                ? Math.min(100, this.level + delta)
                : Math.max(0, this.level - delta);
        // The timestamp resets only when the level moves, so elapsed time keeps building across
        // calls until a full period passes; the leftover part of a period, such as 500 ms, is
        // dropped at the reset.
        if (this.level != newLevel) {
            this.level = newLevel;
            this.lastUpdateTime = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void submitRequest(ThrottleRequest throttleRequest, RequestCallback requestCallback) {
        String tag = throttleRequest.tag;
        // This is true only for requests submitted within 2000 ms of construction, measured on the
        // elapsedRealtime clock.
        boolean priorityHigh = (SystemClock.elapsedRealtime() - this.startTime) < 2000L;
        PrioritizedTask task = new PrioritizedTask(throttleRequest.payload, Priority.HIGHEST);
        ResponseCallback callback = new ResponseCallback(this, requestCallback, priorityHigh, throttleRequest);
        this.requestSender.submit(task, callback);
    }
}
