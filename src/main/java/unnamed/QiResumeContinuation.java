/*
 * Serves as a Kotlin coroutine continuation for the owner's continueWith method. It stores the
 * resumed result and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QiResumeContinuation extends ContinuationImpl {
    int label;
    final QiOwner owner;
    Object L$0;
    Object L$1;
    Object result;

    public QiResumeContinuation(QiOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption for continueWith, which
        // receives the continuation as its second argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
