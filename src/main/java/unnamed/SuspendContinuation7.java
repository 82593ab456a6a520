/*
 * Continuation used when SingleUseCase.execute suspends. On resume it stores the result, sets the
 * sign bit of label and calls execute(null, this) again. By the usual coroutine convention, the
 * marked label tells execute to reuse this object and continue from the stored step.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl
{
    int label;
    Object result;
    final SingleUseCase singleUseCase;

    public SuspendContinuation7(final SingleUseCase singleUseCase,
        final Continuation resultContinuation)
    {
        super(resultContinuation);
        this.singleUseCase = singleUseCase;
    }

    @Override
    protected final Object invokeSuspend(final Object results)
    {
        return x(results);
    }

    public final Object x(final Object results)
    {
        this.result = results;
        // OR-ing in Integer.MIN_VALUE keeps the stored step in the lower bits while flagging that
        // this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return singleUseCase.execute(null, this);
    }
}
