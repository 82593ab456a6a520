/*
 * Runs the given onError block with the PortalError as its receiver.
 */
package unnamed

suspend fun PortalError.collectErrors(
    onError: suspend PortalError.() -> Unit
) {
    onError()
}
