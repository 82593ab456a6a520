/*
 * Forwards each emitted element into a channel sender, silently dropping any element whose send
 * fails a state check.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter(private val flow: ChannelSender) : FlowCollector<ChainedElement> {

    override suspend fun emit(value: ChainedElement) {
        try {
            (flow as ChannelSenderImpl).send(value)
        } catch (ignored: StateCheckException) {
            // the element is dropped
        }
    }
}
