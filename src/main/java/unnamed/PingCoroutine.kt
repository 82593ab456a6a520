package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

internal class PingCoroutine(private val manager: BuzzSessionManager) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // First ping after RETRY_DELAY, then one every PING_INTERVAL, until cancelled
            // or a ping throws.
            flow {
                delay(BuzzSessionManager.RETRY_DELAY)
                while (true) {
                    emit(Unit)
                    delay(BuzzSessionManager.PING_INTERVAL)
                }
            }.collect {
                manager.pingSession()
            }
        } catch (e: CancellationException) {
            // cancellation ends the ping loop without an error report
        } catch (e: Throwable) {
            // A failed ping ends the loop; it is logged, not rethrown.
            Log.tag("[rpc:buzz-sess-manager]")
            Log.e(e, "Ping failed")
        }
    }
}
