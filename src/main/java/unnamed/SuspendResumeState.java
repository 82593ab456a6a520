/*
 * Continuation object for the suspending EpgRepository.findProgramById, storing the resume result,
 * a label and one saved local. On resume it records the result and calls findProgramById again
 * with itself, so the function continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final EpgRepository this$0;

    public SuspendResumeState(EpgRepository repository, Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, following the Kotlin coroutine
        // continuation convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findProgramById(0L, this);
    }
}
