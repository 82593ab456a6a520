/*
 * Holds what collectChannels needs to resume after a suspension: two saved object slots, an int
 * label, the resumed result, and the EpgCollector to call back into. The delegate continuation
 * passed to the constructor goes to ContinuationImpl.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation holding the suspended state of {@link EpgCollector#collectChannels}.
 *
 * @see ContinuationImpl
 */
public final class OwnerContinuation extends ContinuationImpl
{
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final EpgCollector collector;

    public OwnerContinuation(final EpgCollector collector, final Continuation delegateContinuation)
    {
        super(delegateContinuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        // This sets the sign bit of label and leaves the other bits alone. The next line then
        // re-enters collectChannels with this continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return collector.collectChannels(null, this);
    }
}
