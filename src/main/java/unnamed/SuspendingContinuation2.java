/*
 * Continuation that resumes SafeFlowCollector's emit. It stores the result it is resumed with,
 * marks its label, and calls emit again with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {

    int label;
    Object result;
    final SafeFlowCollector this$0;

    public SuspendingContinuation2(SafeFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {

        this.result = object;

        // In Kotlin's coroutine convention, setting the sign bit of label tells emit that this is
        // a resumption rather than a fresh call.
        this.label |= 0x80000000;

        return this.this$0.emit(null, this);
    }
}
