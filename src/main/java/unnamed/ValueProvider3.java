/*
 * Single-method contract that produces a value when given a Kotlin coroutine Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProvider3 {
    Object provide(Continuation continuation);
}
