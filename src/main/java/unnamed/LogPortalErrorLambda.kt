/*
 * Writes a portal error to the default logger at error level.
 */
package unnamed

internal fun logPortalError(error: PortalError) {
    Logger.Default.error("Portal error: %s", error)
}
