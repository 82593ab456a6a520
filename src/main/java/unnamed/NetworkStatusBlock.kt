package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Written: the block NetworkMonitorAction runs each time its owner is STARTED; it runs the first commit's
 * networkStatusContinuation, which keeps the registered network callback in [handler] for NetworkMonitorAction to
 * unregister.
 */
internal class NetworkStatusContinuation(
    private val handler: Ref.ObjectRef<Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val player: Player,
    private val onNetworkStatusChanged: (suspend (Availability) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        networkStatusContinuation(handler, lifecycleOwner, context, player, onNetworkStatusChanged)
}

/** Written (in no file): registers a Wi-Fi/Ethernet network callback in [scope] that hands each change to [collector]. */
object NetworkStatusObserver {
    fun observe(scope: CoroutineScope, context: Context, collector: PlayerNetworkStatusCollector): NetworkCallbackHolder =
        registerNetworkCallback(scope, context) { connected ->
            collector.collect(if (connected) Availability.Available else Availability.NotAvailable)
        }
}
