/*
 * Forwards a value upstream only when its selected key differs from the last forwarded key, which
 * is kept in a shared reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class DistinctUntilChangedCollector(
    private val keySelector: KeySelectorPair,
    private val lastValue: Ref.ObjectRef<Any?>,
    private val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val key = keySelector.selector.invoke(value)

        // While the stored key is still the FLog.NULL sentinel, the value passes without comparing
        // keys.
        if (
            lastValue.element === FLog.NULL ||
            !(keySelector.areEquivalent(lastValue.element, key) as Boolean)
        ) {
            lastValue.element = key
            upstream.emit(value)
        }
    }
}
