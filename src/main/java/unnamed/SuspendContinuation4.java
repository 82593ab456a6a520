/*
 * Continuation for EpgCatchUpFragment.showLoadingAndFetch. It stores the value it is resumed with
 * and calls that method again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends SuspendContinuationBase {

    Object result;
    int label;
    final /* synthetic */ EpgCatchUpFragment fragment;
    Object savedValue;

    public SuspendContinuation4(EpgCatchUpFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so the callee can tell it
        // apart from a first call. null goes in the first argument slot.
        this.label |= Integer.MIN_VALUE;
        return EpgCatchUpFragment.showLoadingAndFetch(null, this.fragment, this);
    }
}
