/*
 * Resumption state for a suspended emit on TransformingCollector: invokeSuspend stores the result,
 * sets the label's sign bit, and then calls emit again with itself so the suspended call
 * continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ObserverContinuation extends ContinuationImpl {
    Object result;
    final TransformingCollector owner;
    int label;
    Object savedState;
    Object savedValue;

    public ObserverContinuation(TransformingCollector collector, Continuation cont) {
        super(cont);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
