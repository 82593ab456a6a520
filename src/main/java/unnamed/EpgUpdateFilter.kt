/*
 * Sits in front of another EpgEvent collector as a filter.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EpgUpdateFilter(val downstream: FlowCollector<EpgEvent>) : FlowCollector<EpgEvent> {

    // Passes on only EPG_UPDATED events.
    override suspend fun emit(value: EpgEvent) {
        // Other events are dropped silently, and nothing is emitted for them.
        if (value == EpgEvent.EPG_UPDATED) {
            downstream.emit(value)
        }
    }
}
