/*
 * Drains a Boolean flow into the collector and returns when the flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun collectFlow(flow: Flow<Boolean>, collector: FlowCollector<Boolean>) =
    flow.collect(collector)
