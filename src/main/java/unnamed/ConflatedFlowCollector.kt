/*
 * Collects the downstream flow through a ValueTransform and hands each value to
 * DistinctChangeCollector together with a shared mutable int.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ConflatedFlowCollector(private val this_: DistinctValueFlow) {

    suspend operator fun invoke(flow: FlowCollector<Any?>) {
        // The collector gets this box itself, so it can read and update it between emissions; it
        // starts at Int.MIN_VALUE.
        val previousValue = Ref.IntRef()
        previousValue.element = Int.MIN_VALUE
        val downstream = this_.downstream
        TransformedFlow(ValueTransform(), downstream)
            .collect(DistinctChangeCollector(previousValue, flow))
    }

}
