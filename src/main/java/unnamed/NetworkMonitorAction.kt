/*
 * Runs the network monitor while the lifecycle owner is at least STARTED, then unregisters any
 * network callback the monitor left in the shared reference once repeatOnLifecycle returns.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Network monitoring action as a function object
 */
internal class NetworkMonitorAction(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val player: Player,
    private val onNetworkStatusChanged: (suspend (Availability) -> Unit)?
) {
    suspend fun invoke() {
        // Shared with the monitor; the cleanup below reads whatever callback ends up stored here.
        val callbackRef = Ref.ObjectRef<Any?>()
        val state = LifecycleState2.STARTED
        val monitor = NetworkStatusContinuation(
            callbackRef,
            lifecycleOwner,
            context,
            player,
            onNetworkStatusChanged,
            null
        )
        // Suspends until the owner is destroyed, rerunning the monitor each time the owner reaches
        // STARTED and cancelling it when the owner drops below.
        lifecycleOwner.repeatOnLifecycle(state, monitor)

        // Cleanup
        val element = callbackRef.element as ConnectivityManager.NetworkCallback?
        if (element != null) {
            val manager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                // An IllegalArgumentException, thrown when the callback is not registered, is
                // ignored.
                manager.unregisterNetworkCallback(element)
            } catch (e: IllegalArgumentException) {
                // Ignored
            }
        }
    }
}
