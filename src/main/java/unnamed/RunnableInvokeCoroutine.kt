/*
 * Runs the callback in place on the caller's thread, with no dispatcher switch.
 */
package unnamed

internal suspend fun invokeRunnable(callback: Runnable) {
    callback.run()
}
