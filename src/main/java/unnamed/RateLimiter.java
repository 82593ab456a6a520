/*
 * Base of a smooth rate limiter. It tracks stored permits, the time the next permit becomes free
 * and the interval between permits, all in microseconds, and guards reads with a lock object made
 * on first use.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class RateLimiter {
    public final Clock clock;
    public volatile Object mutex;
    public double storedPermits;
    public long nextFreeTimeMicros;
    public double maxPermits;
    public double stableIntervalMicros;

    /**
     * Double-checked creation of the lock object; the volatile field makes the new object visible
     * to other threads.
     */
    public final Object getMutex() {
        Object mutex = this.mutex;
        if (mutex != null) return mutex;
        synchronized (this) {
            mutex = this.mutex;
            if (mutex != null) return mutex;
            this.mutex = mutex = new Object();
        }
        return mutex;
    }

    public final void resync(long nowMicros) {
        // Permits are added only once time has moved past nextFreeTimeMicros: elapsed time divided
        // by the stable interval, capped at maxPermits. Being 500000 µs late with a 100000 µs
        // interval adds 5 permits, then the free time moves to now.
        if (nowMicros > this.nextFreeTimeMicros) {
            double newPermits = (double) (nowMicros - this.nextFreeTimeMicros) / ((SmoothRateLimiter) this).stableIntervalMicros;
            this.storedPermits = Math.min(this.maxPermits, this.storedPermits + newPermits);
            this.nextFreeTimeMicros = nowMicros;
        }
    }

    @Override
    public final String toString() {
        return this.formatStableRate();
    }

    public final String formatStableRate() {
        Locale root = Locale.ROOT;
        Object[] args = new Object[1];
        double rate;
        synchronized (this.getMutex()) {
            // Permits per second are one million microseconds divided by the interval; a 200000 µs
            // interval gives 5.0, printed as 5.0qps.
            rate = TimeUnit.SECONDS.toMicros(1L) / this.stableIntervalMicros;
        }
        args[0] = rate;
        return String.format(root, "RateLimiter[stableRate=%3.1fqps]", args);
    }

    public RateLimiter(Clock clock) {
        super();
        this.clock = clock;
        this.nextFreeTimeMicros = 0;
    }
}
