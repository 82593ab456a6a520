/*
 * Turns a stream of subscriber counts into one SharingCommand.START; the started flag lives in a
 * BooleanRef passed in by the caller, not in this object.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class DelayedStartCollector(
    val startedFlag: Ref.BooleanRef,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    // Emits START only for the first positive subscriber count
    suspend fun emitStartOnce(count: Int) {
        // A count of 0 or less leaves the flag unset, so a later positive count still starts.
        if (count > 0 && !startedFlag.element) {
            startedFlag.element = true
            downstream.emit(SharingCommand.START)
        }
    }

    override suspend fun emit(value: Any?) {
        // Each value must be a Number, or the cast throws ClassCastException.
        emitStartOnce((value as Number).toInt())
    }
}
