/*
 * Holds the suspension state of StalkerBaseProvider.createVodLink. It stores the resumed result
 * and a label, and invokeSuspend re-enters createVodLink with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchEpisodesContinuation extends ContinuationImpl {
    Object L$0;
    Object result;
    final StalkerBaseProvider this$0;
    int label;

    public FetchEpisodesContinuation(StalkerBaseProvider provider, Continuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resumption, so createVodLink reads its
        // saved state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createVodLink(null, 0, 0, null, this);
    }
}
