package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for the suspending {@code execute} call of a {@link SuspendingService}.
 * Resumption calls back into the service with this continuation.
 */
public final class SuspendingExecuteContinuation extends ContinuationImpl {

    final SuspendingService service;
    Object savedObject0;
    Object result;
    int label;

    public SuspendingExecuteContinuation(SuspendingService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells execute() to resume from the saved label rather than
        // start fresh.
        this.label |= Integer.MIN_VALUE;
        return this.service.execute(null, this);
    }
}
