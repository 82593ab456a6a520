/*
 * Coroutine continuation for EpgLoader.runSafely. On resumption it stores the result and calls
 * runSafely again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    Object savedArg;
    Object result;
    int label;
    final EpgLoader loader;

    public RetryContinuation(EpgLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells runSafely that this call is a resumption and not a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return EpgLoader.runSafely(this.loader, null, null, this);
    }
}
