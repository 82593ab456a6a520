/*
 * Debounces a flow with a timeout chosen per value: upstream values arrive through a produced
 * channel, and the pending value reaches the collector only if no newer one arrives within its
 * timeout. A zero timeout emits immediately, and when the channel closes normally the pending
 * value is flushed before run returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceCollector2<T>(
    private val timeoutMillisSelector: (T) -> Long,
    private val debounceInternal: Flow<T>
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope, collector: FlowCollector<T>) {
        val channel = scope.produce<Any>(block = DebounceCollector(debounceInternal, null))

        // pending value; FLog.NULL stands for a null value, FLog.DONE for a closed channel
        var lastValue: Any? = null
        var timeoutMillis = 0L

        // Set after an immediate emit; the next pass then clears lastValue and skips timeout
        // selection, so select waits only on the channel.
        var sync = false
        while (true) {
            if (sync) {
                lastValue = null
            } else {
                if (lastValue === FLog.DONE) {
                    return
                }

                timeoutMillis = 0L
                val value = lastValue
                if (value != null) {
                    timeoutMillis = timeoutMillisSelector((if (value === FLog.NULL) null else value) as T)
                    require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                    // For example, a selector returning 0 emits the value here without arming
                    // onTimeout, while 300 leaves it pending for 300 ms.
                    if (timeoutMillis == 0L) {
                        val pending = lastValue
                        collector.emit((if (pending === FLog.NULL) null else pending) as T)
                        sync = true
                        continue
                    }
                }
            }

            select<Unit> {
                if (lastValue != null) {
                    onTimeout(timeoutMillis) {
                        val pending = lastValue
                        collector.emit((if (pending === FLog.NULL) null else pending) as T)
                        lastValue = null
                    }
                }
                channel.onReceiveCatching { result ->
                    val received = result.getOrNull()
                    if (received != null) {
                        lastValue = received
                    } else {
                        // A close with a cause rethrows it; a normal close flushes any pending
                        // value and stores DONE so the next pass returns.
                        result.exceptionOrNull()?.let { throw it }
                        val pending = lastValue
                        if (pending != null) {
                            collector.emit((if (pending === FLog.NULL) null else pending) as T)
                        }
                        lastValue = FLog.DONE
                    }
                }
            }
            sync = false
        }
    }
}
