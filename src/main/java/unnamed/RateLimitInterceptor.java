package unnamed;

import com.google.common.util.concurrent.RateLimiter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocks the calling thread until a permit is available for the request's content type, then lets
 * the request proceed.
 */
public final class RateLimitInterceptor implements Interceptor {
    public final boolean enabled;
    public final LinkedHashMap rateLimiters;
    public final RateLimiter anyLimiter;

    public RateLimitInterceptor(Map map) {
        Intrinsics2.checkNotNullParameter(map, "rateLimits");
        Log2.INSTANCE.getClass();
        // An empty map disables all throttling.
        boolean z = !map.isEmpty();
        this.enabled = z;
        LinkedHashMap linkedHashMap = new LinkedHashMap(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            double d = ((RateLimit) entry.getValue()).permitsPerSecond;
            // Rejects zero, negative and NaN rates before the limiter is configured (Guava's
            // RateLimiter, whose bursty form the first commit carried inlined).
            Intrinsics2.checkArgument("rate must be positive", d > 0.0d && !Double.isNaN(d));
            linkedHashMap.put(key, RateLimiter.create(d));
        }
        this.rateLimiters = linkedHashMap;
        // When an ANY limiter is configured, it overrides the per-type limiters for every request.
        this.anyLimiter = (RateLimiter) this.rateLimiters.get(ContentType.ANY);
    }

    @Override
    public final Response intercept(Interceptor.Chain fk) throws IOException {
        Request request = fk.request();
        if (this.enabled) {
            RequestHeader cx = request.tag(RequestHeader.class);
            // Requests with no header, or that ask to skip, go through unthrottled.
            if (cx == null || cx.skipRateLimit) {
                Log2.INSTANCE.getClass();
            } else {
                RateLimiter limiter = this.anyLimiter;
                if (limiter == null) {
                    limiter = (RateLimiter) this.rateLimiters.get(cx.contentType);
                }
                Log2.INSTANCE.getClass();
                if (limiter != null) {
                    // A permit is taken only if it is free within 100 ms; the limiter sleeps until
                    // then. When no permit was taken, the loop retries at once. A cancelled call
                    // leaves the loop and proceeds without a permit.
                    while (!limiter.tryAcquire(1, 100L, TimeUnit.MILLISECONDS)) {
                        if (fk.call().isCanceled()) {
                            Log2.INSTANCE.getClass();
                            break;
                        }
                    }
                    Log2.INSTANCE.getClass();
                }
            }
        }
        // Every request proceeds, whether throttled or not.
        return fk.proceed(request);
    }
}
