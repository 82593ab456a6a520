/*
 * Continuation for the suspending EpgCatchUpFragment.playCatchUpIfNeeded. When resumed, it stores
 * the incoming result, sets the sign bit of label, and calls that method again with itself as the
 * argument.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
    final EpgCatchUpFragment fragment;
    Object result;
    int label;

    public SuspendContinuation3(
        final EpgCatchUpFragment fragment,
        final Continuation continuation
    ) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return fragment.playCatchUpIfNeeded(this);
    }
}
