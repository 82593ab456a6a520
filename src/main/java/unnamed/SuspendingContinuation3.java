/*
 * Suspension state for a loadTvGenres call on a PortalContentProvider. On resume it stores the
 * result, sets the top bit of label and calls loadTvGenres again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    int label;
    Object result;
    final PortalContentProvider provider;
    Object owner;

    public SuspendingContinuation3(final PortalContentProvider provider,
                            Continuation continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption rather than a fresh call for the callee's
        // label-based state machine.
        label |= 0x80000000;
        return provider.loadTvGenres(this);
    }
}
