/*
 * Gives Listener2 no-op defaults for start, event, result and close, so implementers override only
 * the callbacks they need; NO_OP is a shared instance.
 */
package unnamed;

public interface ResultListener3 extends Listener2 {
    NoOpListener NO_OP = new NoOpListener();

    @Override
    default void onStart(final ImageRequest request) {
    }

    @Override
    default void onEvent(final ImageRequest request, final RequestEvent requestEvent) {
    }

    @Override
    default void onResult(final ImageRequest request, final DrawableResult result) {
    }

    @Override
    default void onClose() {
    }
}
