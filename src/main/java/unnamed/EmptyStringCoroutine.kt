/*
 * A suspending supplier that always returns an empty string.
 */
package unnamed

internal class EmptyStringCoroutine : suspend () -> String {
    override suspend fun invoke(): String = ""
}
