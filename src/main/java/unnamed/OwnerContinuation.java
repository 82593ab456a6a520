package unnamed;

/**
 * Continuation holding the suspended state of {@link EpgCollector#collectChannels}.
 *
 * @see ar1
 */
public final class OwnerContinuation extends ar1
{
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final EpgCollector collector;

    public OwnerContinuation(final EpgCollector collector, final CoroutineContinuation delegateContinuation)
    {
        super(delegateContinuation);
        this.collector = collector;
    }

    @Override
    public final Object x(final Object result)
    {
        // Store the resumed value before re-entering collectChannels with this continuation.
        this.result = result;
        // Sets the sign bit and keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return collector.collectChannels(null, this);
    }
}
