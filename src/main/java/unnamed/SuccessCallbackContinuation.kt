/*
 * Calls the success callback with true and suspends until it returns.
 */
package unnamed

suspend fun successCallbackContinuation(onSuccess: suspend (Any?) -> Unit) {
    onSuccess(true)
}
