package unnamed;

/** The rate RateLimitInterceptor allows one content type: permits per second. */
public final class RateLimit {
    public final double permitsPerSecond;

    public RateLimit(double permitsPerSecond) {
        this.permitsPerSecond = permitsPerSecond;
    }
}
