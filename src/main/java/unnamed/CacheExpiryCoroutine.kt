/*
 * Waits out an expiry's delay, then cancels and clears its pending expiry job when nothing is
 * using it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CacheExpiryCoroutine(private val expiry: CacheExpiry) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val delayMillis = expiry.delayMillis
        delay(delayMillis)
        // Zero and negative counts both count as unused.
        if (expiry.usage.count <= 0) {
            expiry.expiryJob?.cancel(null)
            expiry.expiryJob = null
        }
    }
}
