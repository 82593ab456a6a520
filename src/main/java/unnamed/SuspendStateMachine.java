/*
 * Continuation for a suspend call to CatchHelper.run, holding the call's result, resume label and
 * saved locals across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public SuspendStateMachine(Continuation coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resume, so the suspend function reuses this object
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return CatchHelper.run(null, null, this);
    }
}
