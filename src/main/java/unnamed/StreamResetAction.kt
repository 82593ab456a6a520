/*
 * Suspend action over a flow collector; invoking it emits nothing and returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StreamResetAction(
    private val controller: StreamController
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
