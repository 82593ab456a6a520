/*
 * Collector that forwards only EPG_UPDATED events to its delegate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [EpgEvent.EPG_UPDATED] on to [delegate].
 */
class EpgUpdateFilter2(
    val delegate: FlowCollector<EpgEvent>
) : FlowCollector<EpgEvent> {
    override suspend fun emit(value: EpgEvent) {
        // Compared by reference, so only that exact instance passes.
        if (value === EpgEvent.EPG_UPDATED) {
            delegate.emit(value)
        }
    }
}
