/*
 * Keeps the state of a suspended PageLoader.load call: two saved objects, a long, the resume label
 * and the result delivered on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    long savedLong;
    int label;
    Object result;
    final PageLoader pageLoader;

    public SuspendContinuation9(PageLoader repertoireLoader, Continuation completion) {
        super(completion);
        this.pageLoader = repertoireLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label marks the re-entry as a resumption, per Kotlin's coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.pageLoader.load(null, 0L, this);
    }
}
