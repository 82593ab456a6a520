package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Written: the block NetworkMonitorAction runs each time its owner is STARTED (the first commit's
 * NetworkStatusContinuation.kt is this block's frame): it registers a network callback in the owner's lifecycle
 * scope that hands each change to the player's PlayerNetworkStatusCollector, and keeps the callback in [handler]
 * for NetworkMonitorAction to unregister.
 */
internal class NetworkStatusContinuation(
    private val handler: Ref.ObjectRef<Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val player: Player,
    private val onNetworkStatusChanged: (suspend (Availability) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = PlayerNetworkStatusCollector(player, onNetworkStatusChanged)
        handler.element = registerNetworkCallback(LifecycleUtils.lifecycleScope(lifecycleOwner), context) { connected ->
            collector.collect(if (connected) Availability.Available else Availability.NotAvailable)
        }
    }
}
