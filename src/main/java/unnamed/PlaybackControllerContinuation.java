/*
 * Holds the resumption state for a suspending PlaybackController.handle call. invokeSuspend stores
 * the incoming result and sets the sign bit of label. It then re-enters handle, passing this
 * object, so handle can continue from the point recorded in label and spilled.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PlaybackControllerContinuation extends ContinuationBase {
    Object result;
    int label;
    Object spilled;
    final PlaybackController outer;

    public PlaybackControllerContinuation(PlaybackController playbackController, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        outer = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return outer.handle(null, this);
    }
}
