package unnamed

import kotlin.jvm.internal.Ref

import android.content.Context
import android.net.ConnectivityManager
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
    // The one an earlier start of the owner kept there is unregistered before it is replaced.
    (handler.element as ConnectivityManager.NetworkCallback?)?.let {
        (context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
    }
    handler.element = NetworkStatusObserver.observe(
        lifecycleOwner.lifecycleScope,
        context,
        PlayerNetworkStatusCollector(player, onNetworkStatusChanged, null)
    )
}
