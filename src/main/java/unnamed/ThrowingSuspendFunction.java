/*
 * Flow collector that fails on its first emitted value by throwing the stored cause unchanged, so
 * the collection ends with that error.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingSuspendFunction implements FlowCollector {
    public final Throwable cause;

    public ThrowingSuspendFunction(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // With a null cause, the throw inside rethrow raises NullPointerException instead.
        throw ThrowingSuspendFunction.<RuntimeException>rethrow(this.cause);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
