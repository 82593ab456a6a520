/*
 * Tracks failed responses and sets the earliest time, in wall-clock milliseconds, at which the
 * next attempt may be made.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RetryBackoff {
    public static final long maxDelayMs = TimeUnit.HOURS.toMillis(24L);
    public static final long maxBackoffMs = TimeUnit.MINUTES.toMillis(30L);
    /**
     * A System.currentTimeMillis timestamp; a success does not clear it.
     */
    public long retryAtMillis;

    public final TimeProvider clock = TimeProvider.getInstance();
    public int failureCount;

    public final void onResponseCode(int responseCode) {
        synchronized (this) {
            boolean z = false;
            // A 2xx code, 401 or 404 resets the failure count and leaves retryAtMillis unchanged.
            boolean shouldReset = (responseCode >= 200 && responseCode < 300) || responseCode == 401 || responseCode == 404;
            if (shouldReset) {
                synchronized (this) {
                    this.failureCount = 0;
                }
                return;
            }
            this.failureCount++;
            long backoff;
            synchronized (this) {
                // 429 and any 5xx code count as retryable.
                if (responseCode == 429 || (responseCode >= 500 && responseCode < 600)) {
                    z = true;
                }
                // Retryable failures back off exponentially, others wait a full day.
                if (z) {
                    this.clock.getClass();
                    // The delay in milliseconds is 2 raised to the failure count plus a random 0
                    // to 999 ms, capped at 30 minutes. For example, the third failure gives 8 ms
                    // plus jitter, so 8 to 1007 ms.
                    backoff = (long) Math.min(Math.pow(2.0d, this.failureCount) + ((long) (Math.random() * 1000.0d)), maxBackoffMs);
                } else {
                    backoff = maxDelayMs;
                }
            }
            this.clock.source.getClass();
            this.retryAtMillis = System.currentTimeMillis() + backoff;
        }
    }
}
