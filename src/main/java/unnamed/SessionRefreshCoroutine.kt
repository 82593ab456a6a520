/*
 * Reads the current cached value while holding the state's mutex, then, with the lock released,
 * emits it as a SessionUpdate whose second argument is null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class SessionRefreshCoroutine(private val holder: SessionHolder) {

    suspend fun run(flow: FlowCollector<Any?>) {
        val ref = holder.state
        val current = ref.mutex.withLock(null) {
            ref.source.cache.current()
        }
        flow.emit(SessionUpdate(current, null))
    }
}
