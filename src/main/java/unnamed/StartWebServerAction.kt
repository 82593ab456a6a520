/*
 * Registers the caller's context with the remote config server and returns the server's address.
 * When needed, it starts an HTTP server on the device's first non-loopback IPv4 address. A running
 * server is reused only when more than one context is registered. Otherwise a new one is created
 * and, once it is listening, stored as the connectivity checker. A failure to find an address or
 * to start the server returns null.
 */
package unnamed

import android.content.Context
import timber.log.Timber
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.NetworkInterface
import java.util.Collections

/**
 * Suspending function that starts the web server
 */
internal class StartWebServerAction(
    private val owner: Context?,
    private val server: RemoteConfigServerImpl,
    private val handlers: Set<Route>
) {
    suspend fun invoke(): Any? {
        // The context is held through a WeakReference, so the registration does not keep the owner
        // reachable.
        server.contexts.add(WeakReference(owner))

        val contexts = server.contexts
        val checker = server.connectivityChecker
        // With only this context registered, a new server is started even if the checker is alive.
        if (checker?.isAlive() == true && contexts.size > 1) {
            return server.serverAddress()
        }

        // First non-loopback address without ':' (IPv4)
        val ipAddress: String? =
            try {
                Collections.list(NetworkInterface.getNetworkInterfaces())
                    .flatMap {
                        Collections.list(it.inetAddresses)
                    }
                    .filter { !it.isLoopbackAddress }
                    .map { it.hostAddress }
                    .firstOrNull { (it?.indexOf(':') ?: -1) < 0 }
            } catch (e: Exception) {
                Timber.e(e, "Cannot get IP address")
                null
            }

        if (ipAddress == null) {
            Timber.d("Cannot get IP address")
            return null
        }

        val httpServer = AppHttpServer(
            server.context,
            ipAddress,
            handlers
        )
        // A failed start is logged and null is returned without storing the server.
        try {
            httpServer.startListening()
        } catch (e: IOException) {
            Timber.e(e, "Cannot start web server")
            return null
        }
        server.connectivityChecker = httpServer
        return server.serverAddress()
    }
}
