/*
 * Listener that accepts every transition event, since canHandle always returns true, yet does
 * nothing in bind, handle or clear.
 */
package unnamed;

public final class NoOpTransitionListener extends TransitionListenerBase {
    @Override
    public final boolean canHandle(TransitionEvent event) {
        return true;
    }

    @Override
    public final void bind(TransitionTarget target) {
    }

    @Override
    public final void handle(TransitionEvent event) {
    }

    @Override
    public final void clear() {
    }
}
