/*
 * Wraps a fixed message in a suspend lambda that always returns it.
 */
package unnamed

fun loadingMessage(msgLoading: String): suspend () -> String = { msgLoading }
