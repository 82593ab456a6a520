package unnamed

import kotlin.jvm.internal.Ref

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

fun networkStatusContinuation(
    handler: Ref.ObjectRef<Any?>,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    player: Player,
    onNetworkStatusChanged: (suspend (Availability) -> Unit)?
) {
    // The observer runs in the owner's lifecycle scope, and its handle is kept in the ref for the
    // caller.
    handler.element = NetworkStatusObserver.observe(
        lifecycleOwner.lifecycleScope,
        context,
        PlayerNetworkStatusCollector(player, onNetworkStatusChanged, null)
    )
}
