/*
 * Wraps an upstream flow so that each collection runs it through a TakeCollector with a fresh
 * CountdownTimer and a bufferSize of 50.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BufferedFlow(val upstream: Flow<Any?>) : Flow<Any?> {
    val bufferSize: Int = 50

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new counter is made per collect call, so separate collections never share a count.
        val counter = CountdownTimer()
        try {
            upstream.collect(TakeCollector(counter, bufferSize = bufferSize, downstream = collector))
        } catch (e: AbortException) {
            // an abort raised for this collector ends the flow normally
            if (e.owner !== collector) throw e
        }
    }
}
