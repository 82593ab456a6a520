/*
 * Forwards an entry to the wrapped collector only while its expiry instant is still in the future;
 * an entry expiring at or before the current instant is dropped.
 */
package unnamed

import java.time.Instant

import kotlinx.coroutines.flow.FlowCollector

class ExpiryCheckFlowCollector(
    private val delegate: FlowCollector<ExpiringEntry>,
) : FlowCollector<ExpiringEntry> {
    override suspend fun emit(value: ExpiringEntry) {
        if (value.expiresAt > Instant.now()) {
            delegate.emit(value)
        }
    }
}
