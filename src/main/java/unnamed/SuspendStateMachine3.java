/*
 * Continuation for ElementValidator.validate. It stores the resumed result, the spilled locals and
 * the current label, and on resumption calls validate again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine3 extends ContinuationImpl {
    Object spill0;
    Object spill1;
    int label;
    Object result;
    final ElementValidator outer;
    public SuspendStateMachine3(ElementValidator elementValidator, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.outer = elementValidator;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that validate can tell a resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.validate(this);
    }
}
