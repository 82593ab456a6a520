/*
 * Continuation state for StalkerBaseProvider.resolveVodStream. The fields first, second and label
 * are kept across suspensions. invokeSuspend stores the resumed result, sets the top bit of label,
 * and calls resolveVodStream again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class VodStreamContinuation
        extends ContinuationImpl {

    Object first;

    Object second;
    int label;
    Object result;

    final StalkerBaseProvider owner;

    public VodStreamContinuation(final StalkerBaseProvider owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return StalkerBaseProvider.resolveVodStream(this.owner, null, this);
    }
}
