/*
 * Fetcher stage that wraps the consumer of each request in a producer chosen by the request's
 * source URI, then passes it to the next fetcher. Disk URIs get a DiskFetchProducer with a content
 * URI resolver, the disk cache and the size limit. Any other URI gets a NetworkFetchProducer. Both
 * producers receive this fetcher, the cancellation setting and maxSize.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ThrottledFetcher implements Fetcher {
    public final Executor executor;
    public final FetchDelegate delegate;
    public final DiskCache diskCache;
    public final boolean resizeEnabled;
    public final boolean prefetch;

    public final Fetcher next;
    public final FetchContext producerContext;
    public final boolean cancellationEnabled;
    public final int maxSize;
    public final FetchOptions options;

    /**
     * The context, executor, delegate, disk cache and next fetcher must be non-null. The booleans,
     * maxSize and options are stored as given, and options may be null.
     */
    public ThrottledFetcher(FetchContext producerContext, Executor executor, FetchDelegate delegate, DiskCache diskCache, boolean resizeEnabled, boolean prefetch, boolean cancellationEnabled, Fetcher next, int maxSize, FetchOptions options) {
        this.producerContext = Objects.requireNonNull(producerContext);
        this.executor = Objects.requireNonNull(executor);
        this.delegate = Objects.requireNonNull(delegate);
        this.diskCache = Objects.requireNonNull(diskCache);
        this.resizeEnabled = resizeEnabled;
        this.prefetch = prefetch;
        this.next = Objects.requireNonNull(next);
        this.cancellationEnabled = cancellationEnabled;
        this.maxSize = maxSize;
        this.options = options;
    }

    @Override
    public final void fetch(FetchConsumer consumer, FetchRequest request) {
        try {
            TraceUtils.isTracing();
            FetchContext context;
            boolean cancellable;
            FetchProducer producer;
            // The cast expects a BaseFetchRequest, and any other request type throws
            // ClassCastException.
            if (UriChecks.isDiskUri(((BaseFetchRequest) request).request.sourceUri)) {
                context = this.producerContext;
                cancellable = this.cancellationEnabled;
                producer = new DiskFetchProducer(this, consumer, request, new ContentUriResolver(context), this.diskCache, cancellable, this.maxSize);
            } else {
                boolean networkCancellable = this.cancellationEnabled;
                producer = new NetworkFetchProducer(this, consumer, request, networkCancellable, this.maxSize);
            }

            // next receives the producer in place of the original consumer, which the producer
            // holds.
            this.next.fetch(producer, request);
        } finally {
            // The tracing check in finally runs even if producer creation or next.fetch throws.
            TraceUtils.isTracing();
        }

    }
}
