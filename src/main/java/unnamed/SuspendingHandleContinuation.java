package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for the suspending {@code handle} call of a {@link SuspendingHandler}.
 * Resumption calls back into the handler with this continuation.
 */
public final class SuspendingHandleContinuation extends ContinuationImpl {

    final SuspendingHandler handler;
    Object savedObject0;
    int savedInt0;
    Object savedObject1;
    int savedInt1;
    Object result;
    int label;

    public SuspendingHandleContinuation(SuspendingHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so handle() continues from the
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
