/*
 * Restarts the session manager's ping job, cancelling any pending request first so that only the
 * newly launched PingCoroutine job stays stored as pending.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RpcSessionStartCoroutine(private val manager: BuzzSessionManager) {
    suspend fun run(coroutineScope: CoroutineScope) {
        Log2.logger.info("[rpc:acme-sess-manager]")
        manager.pendingRequest?.cancel(null)
        manager.pendingRequest = coroutineScope.launch {
            PingCoroutine(manager)(this)
        }
    }
}
