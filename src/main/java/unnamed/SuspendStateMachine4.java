/*
 * Continuation frame for the suspending StreamPlaybackManager.tryPlayChannel. It holds the spilled
 * locals, the state label and the last result, so the call can pick up after a suspension point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
    Object spilledLocal0;
    Object spilledLocal1;
    Object spilledLocal2;
    Object spilledLocal3;
    int label;
    Object result;
    final StreamPlaybackManager this$0;

    public SuspendStateMachine4(StreamPlaybackManager streamPlaybackManager, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = streamPlaybackManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entering tryPlayChannel with this frame and null
        // arguments. The saved fields carry the state across that call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tryPlayChannel(null, null, this);
    }
}
