/*
 * Producer decorator that forwards each request to a delegate and requires fromIndex <= toIndex
 * and a non-null delegate. It wraps the consumer in a BitmapPrepareConsumer with the start and end
 * bounds, except for prefetch requests when allowPartial is off.
 */
package unnamed;

import java.util.Objects;

public final class RangeSourceWrapper implements Producer {
    public final Producer delegate;
    public final int start;
    public final int end;
    public final boolean allowPartial;

    public RangeSourceWrapper(Producer delegate, int fromIndex, int toIndex, boolean allowPartial) {
        CommonUtils.checkArgument(fromIndex <= toIndex);
        this.delegate = Objects.requireNonNull(delegate);
        start = fromIndex;
        end = toIndex;
        this.allowPartial = allowPartial;
    }

    @Override
    public final void produceResults(Consumer consumer, ProducerContext producerContext) {
        // For example, a prefetch with allowPartial false reaches the delegate with the original
        // consumer. A non-prefetch request, or any request when allowPartial is true, is wrapped.
        if (!((BaseProducerContext) producerContext).isPrefetch() || allowPartial) {
            delegate.produceResults(new BitmapPrepareConsumer(consumer, start, end), (BaseProducerContext) producerContext);
        } else {
            delegate.produceResults(consumer, (BaseProducerContext) producerContext);
        }
    }
}
