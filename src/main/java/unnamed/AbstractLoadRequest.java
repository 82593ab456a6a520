/*
 * Holds the fixed settings shared by load requests: dispatcher, priority, retry policy and retry
 * limit, tag, creation time and timeout, plus a wrapper built around the supplied load context.
 */
package unnamed;

public abstract class AbstractLoadRequest implements LoadRequest {
    public final Dispatcher dispatcher;
    public final long id;
    public final int priority;
    public final RetryPolicy retryPolicy;
    public final int maxRetries;
    public final Object tag;
    public final long createdAtMillis;
    public final long timeoutMillis;
    public final RequestWrapper wrapper;

    public AbstractLoadRequest(LoadContext loadContext, Dispatcher dispatcher, int priority, RetryPolicy retryPolicy, int maxRetries, Object tag, long createdAtMillis, long timeoutMillis) {
        this.wrapper = new RequestWrapper(loadContext);
        this.dispatcher = dispatcher;
        this.priority = priority;
        this.retryPolicy = retryPolicy;
        this.maxRetries = maxRetries;
        this.tag = tag;
        this.createdAtMillis = createdAtMillis;
        this.timeoutMillis = timeoutMillis;
        // Takes the counter's current value and advances it by one, so two requests built one
        // after the other get consecutive ids.
        this.id = RequestIds.nextId.getAndIncrement();
    }
}
