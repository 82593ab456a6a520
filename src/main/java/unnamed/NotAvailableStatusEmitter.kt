/*
 * Reports NotAvailable once through the given suspending status callback.
 */
package unnamed

suspend fun notifyNotAvailable(onStatusChanged: suspend (Availability) -> Unit) {
    onStatusChanged(Availability.NotAvailable)
}
