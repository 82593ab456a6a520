/*
 * Kotlin coroutine frame for SaveFormHandler.saveForm that holds only the label and the result.
 * invokeSuspend records the result, sets the label's sign bit and re-enters saveForm with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationFrame {
    int label;
    Object result;
    final SaveFormHandler handler;

    public StateMachineContinuation(SaveFormHandler saveFormHandler, Continuation continuation) {
        super(continuation);
        this.handler = saveFormHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SaveFormHandler.saveForm(this.handler, null, this);
    }
}
