package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The network callback of [registerNetworkCallback] (written: the first commit names it, its helpers sit in a copy
 * of androidx's ActivityResultContract file): each change of the Wi-Fi or Ethernet network is reported to [onChange]
 * on [scope], connected or not.
 */
class NetworkCallbackHolder(
    private val manager: ConnectivityManager,
    private val scope: CoroutineScope,
    private val onChange: suspend (Boolean) -> Unit,
) : ConnectivityManager.NetworkCallback() {
    private val networks = mutableSetOf<Network>()

    override fun onAvailable(network: Network) {
        networks.add(network)
        report()
    }

    override fun onLost(network: Network) {
        networks.remove(network)
        report()
    }

    private fun report() {
        // Connected: at least one Wi-Fi or Ethernet network with internet that is not suspended, as matched by the request.
        val connected = networks.isNotEmpty()
        scope.launch { onChange(connected) }
    }
}

/** Registers a [NetworkCallbackHolder] for Wi-Fi and Ethernet networks; the caller unregisters it. */
fun registerNetworkCallback(scope: CoroutineScope, context: Context, onChange: suspend (Boolean) -> Unit): NetworkCallbackHolder {
    val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val callback = NetworkCallbackHolder(manager, scope, onChange)
    val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()
    manager.registerNetworkCallback(request, callback)
    return callback
}
