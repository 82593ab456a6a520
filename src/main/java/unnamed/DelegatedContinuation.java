/*
 * Kotlin coroutine state for suspending StreamingLinesEpgProvider.loadStreams: its fields keep
 * locals across suspension, and invokeSuspend stores the resumed result and re-enters loadStreams
 * with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatedContinuation extends ContinuationImpl {
    Object firstLocal;
    Object secondLocal;
    int label;
    Object result;
    final StreamingLinesEpgProvider provider;

    public DelegatedContinuation(StreamingLinesEpgProvider provider, Continuation completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.provider.loadStreams(null, this);
    }
}
