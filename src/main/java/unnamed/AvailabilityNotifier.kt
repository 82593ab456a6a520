/*
 * Reports Availability.Available to the supplied callback whenever notify is called.
 */
package unnamed

class AvailabilityNotifier(private val onStatusChanged: suspend (Availability) -> Unit) {
    suspend fun notify() {
        onStatusChanged(Availability.Available)
    }
}
