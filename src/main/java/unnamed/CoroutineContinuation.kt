/*
 * Declares a continuation with a coroutine context and an untyped resumeWith callback.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface Continuation<T> {
   public val context: CoroutineContext

   public fun resumeWith(result: Any?)
}
