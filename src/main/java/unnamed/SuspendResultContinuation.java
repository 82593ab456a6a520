/*
 * Coroutine continuation for PortalContentProvider.updateFeatureFlags. It keeps three saved locals
 * and a label, stores the resumed result and calls back into that method.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PortalContentProvider this$0;

    public SuspendResultContinuation(PortalContentProvider portalContentProvider, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = portalContentProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption that uses this continuation.
        this.label |= Integer.MIN_VALUE;
        // The owner is passed both as the receiver and as the first argument.
        return this.this$0.updateFeatureFlags(this.this$0, this);
    }
}
