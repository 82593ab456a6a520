package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Blocks the calling thread until a permit is available for the request's content type, then lets
 * the request proceed.
 */
public final class RateLimitInterceptor implements ResponseMapper {
    public final boolean enabled;
    public final LinkedHashMap rateLimiters;
    public final ey9 anyLimiter;

    public RateLimitInterceptor(Map map) {
        Intrinsics2.checkNotNullParameter(map, "rateLimits");
        Log2.INSTANCE.getClass();
        // An empty map disables all throttling.
        boolean z = !map.isEmpty();
        this.enabled = z;
        LinkedHashMap linkedHashMap = new LinkedHashMap(hx1.M(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            double d = ((RateLimit) entry.getValue()).permitsPerSecond;
            TimerSource timerSource = new TimerSource();
            ey9 limiter = new BurstyRateLimiter(timerSource);
            // Rejects zero, negative and NaN rates before the limiter is configured.
            Intrinsics2.checkArgument("rate must be positive", d > 0.0d && !Double.isNaN(d));
            // e: interval between permits in micros, d: max permits, c: stored permits
            synchronized (limiter.a()) {
                limiter.b(timerSource.timer.elapsed(TimeUnit.MICROSECONDS));
                // Spacing between permits in micros. For example, 4 permits per second gives
                // 250000.
                limiter.e = TimeUnit.SECONDS.toMicros(1L) / d;
                double d3 = limiter.d;
                double d2 = 1.0d * d;
                limiter.d = d2;
                // If the previous maximum was infinite, stored permits fill to the new maximum.
                // Otherwise they scale proportionally: 2 of 4 becomes 4 of 8.
                if (d3 == Double.POSITIVE_INFINITY) {
                    limiter.c = d2;
                } else {
                    limiter.c = d3 == 0.0d ? 0.0d : (limiter.c * d2) / d3;
                }
            }
            linkedHashMap.put(key, limiter);
        }
        this.rateLimiters = linkedHashMap;
        // When an ANY limiter is configured, it overrides the per-type limiters for every request.
        this.anyLimiter = (ey9) this.rateLimiters.get(ContentType.ANY);
    }

    @Override
    public final ResponseHandle createResponse(RequestKey fk) {
        OutgoingRequest request = fk.request;
        if (this.enabled) {
            Object tag = request.tag;
            RequestHeader cx = (RequestHeader) fk.call.attributes.get(RequestHeader.class);
            // Requests with no header, or that ask to skip, go through unthrottled.
            if (cx == null || cx.skipRateLimit) {
                Log2.INSTANCE.getClass();
            } else {
                ey9 limiter = this.anyLimiter;
                if (limiter == null) {
                    limiter = (ey9) this.rateLimiters.get(cx.contentType);
                }
                Log2.INSTANCE.getClass();
                if (limiter != null) {
                    while (true) {
                        // A permit is taken only if the next free time is at most 100 ms (100000
                        // micros) ahead of now.
                        long timeoutMicros = Math.max(TimeUnit.MILLISECONDS.toMicros(100L), 0L);
                        boolean acquired;
                        long waitMicros = 0L;
                        TimeUnit timeUnit = TimeUnit.MICROSECONDS;
                        // f: next free time in micros
                        synchronized (limiter.a()) {
                            ElapsedTimer timer = limiter.a.timer;
                            long nowMicros = timer.elapsed(timeUnit);
                            if (limiter.f - timeoutMicros <= nowMicros) {
                                limiter.b(nowMicros);
                                long momentAvailable = limiter.f;
                                double d = 1;
                                double storedPermitsToSpend = Math.min(d, limiter.c);
                                double storedPermits = limiter.c;
                                // Spends stored permits first and charges e micros for the rest.
                                // For example, c=0.4 and e=250000 adds 150000.
                                long waitForFresh = ((long) (limiter.e * (d - storedPermitsToSpend))) + 0L;
                                long nextFree = limiter.f;
                                long sum = nextFree + waitForFresh;
                                // saturating addition
                                if (!(((waitForFresh ^ nextFree) < 0L) | ((nextFree ^ sum) >= 0L))) {
                                    sum = ((sum >>> 63) ^ 1L) + Long.MAX_VALUE;
                                }
                                limiter.f = sum;
                                limiter.c = storedPermits - storedPermitsToSpend;
                                // The caller waits only until the previous next-free time. The
                                // cost of this permit is pushed onto the following caller.
                                waitMicros = Math.max(momentAvailable - nowMicros, 0L);
                                acquired = true;
                            } else {
                                acquired = false;
                            }
                        }
                        if (acquired) {
                            limiter.a.getClass();
                            if (waitMicros > 0L) {
                                // sleep without giving up on interrupts, restoring the flag afterwards
                                boolean interrupted = false;
                                try {
                                    long remainingNanos = timeUnit.toNanos(waitMicros);
                                    long end = System.nanoTime() + remainingNanos;
                                    while (true) {
                                        try {
                                            TimeUnit.NANOSECONDS.sleep(remainingNanos);
                                            break;
                                        } catch (InterruptedException unused) {
                                            interrupted = true;
                                            // Recomputes the remaining time against the original
                                            // deadline, so interrupts don't lengthen the total
                                            // sleep.
                                            remainingNanos = end - System.nanoTime();
                                        }
                                    }
                                } finally {
                                    if (interrupted) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                            Log2.INSTANCE.getClass();
                            break;
                        }
                        // When no permit was taken, the loop retries at once. A cancelled call
                        // leaves the loop and proceeds without a permit.
                        if (fk.call.cancelled) {
                            Log2.INSTANCE.getClass();
                            break;
                        }
                    }
                }
            }
        }
        // Every request proceeds, whether throttled or not.
        return fk.proceed(request);
    }
}
