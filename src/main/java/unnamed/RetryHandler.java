package unnamed;

/** Retries a failed request after a delay, up to maxRetries times (DelegatingHandler kind 7 decides each retry). */
public final class RetryHandler {
    public int maxRetries;
    public int retryCount;
    public long retryDelayMillis;
}
