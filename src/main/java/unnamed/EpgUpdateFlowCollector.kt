/*
 * Passes only EPG_UPDATED events on to the wrapped collector and silently drops every other event.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EpgUpdateFlowCollector(
    private val delegate: FlowCollector<EpgEvent>,
) : FlowCollector<EpgEvent> {
    override suspend fun emit(value: EpgEvent) {
        if (value == EpgEvent.EPG_UPDATED) {
            delegate.emit(value)
        }
    }
}
