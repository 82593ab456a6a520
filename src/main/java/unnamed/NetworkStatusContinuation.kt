package unnamed

import kotlin.jvm.internal.Ref

import android.content.Context

fun networkStatusContinuation(
    handler: Ref.ObjectRef<Any?>,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    player: PlayerHandle,
    onNetworkStatusChanged: JoinFunction
) {
    // The observer runs in the owner's lifecycle scope, and its handle is kept in the ref for the
    // caller.
    handler.element = NetworkStatusObserver.observe(
        SharedUtils.lifecycleScope(lifecycleOwner),
        context,
        PlayerNetworkStatusCollector(player, onNetworkStatusChanged, null)
    )
}
