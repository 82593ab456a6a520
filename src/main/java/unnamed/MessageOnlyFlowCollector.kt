/*
 * Passes on to the delegate only the events whose command type is CMD_MESSAGE and drops all
 * others.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MessageOnlyFlowCollector(val delegate: FlowCollector<MessageEvent>) :
    FlowCollector<MessageEvent> {
    override suspend fun emit(value: MessageEvent) {
        if (value.commandType == CommandType.CMD_MESSAGE) {
            delegate.emit(value)
        }
    }
}
