/*
 * Completion callback that copies a coroutine-style outcome onto the bridged future. Null means
 * normal completion, a cancellation cancels the future, and any other throwable fails it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FutureCompletionHandler extends LambdaBase implements UnaryFunction {

    final FutureBridge outer;

    public FutureCompletionHandler(FutureBridge bridge) {
        super(1);
        this.outer = bridge;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable t = (Throwable)object;
        // Null input requires the future to be done already; otherwise it throws
        // IllegalArgumentException.
        if (t == null) {
            if (!this.outer.future.isDone()) {
                String message = "Failed requirement.";
                throw new IllegalArgumentException(message.toString());
            }
        }
        else if (t instanceof CancellationException) {
            this.outer.future.cancel(true);
        }
        else {
            CompletableResult future = this.outer.future;
            // One level of cause is unwrapped, so a wrapper around an IOException fails the future
            // with the IOException itself.
            Throwable cause = t.getCause();
            if (cause != null) {
                t = cause;
            }

            future.setException(t);
        }

        return KotlinUnit.INSTANCE;
    }
}
