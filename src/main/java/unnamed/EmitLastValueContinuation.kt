/*
 * Emits the value held in a shared reference downstream, turning the NullSymbols.NULL marker into
 * a real null, then clears the reference.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class EmitLastValueContinuation(
    private val downstream: FlowCollector<Any?>,
    private val lastValue: Ref.ObjectRef<Any?>
) {
    suspend fun run() {
        var e = lastValue.element
        if (e === NullSymbols.NULL) {
            e = null
        }
        downstream.emit(e)
        lastValue.element = null
    }
}
