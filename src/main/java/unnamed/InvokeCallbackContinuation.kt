/*
 * Runs a stored suspending callback once for each call to run.
 */
package unnamed

class InvokeCallbackContinuation(private val callback: suspend () -> Unit) {
    suspend fun run() { callback() }
}
