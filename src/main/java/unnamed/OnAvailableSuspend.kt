/*
 * Runs the given suspending callback once, returning only after it completes.
 */
package unnamed

internal suspend fun onAvailableSuspend(onAvailable: suspend () -> Unit) {
    onAvailable()
}
