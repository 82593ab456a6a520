package unnamed

import android.content.Context
import fi.iki.elonen.NanoHTTPD
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.NetworkInterface
import java.util.Collections

/**
 * The settings web server (the injector's `Marker6`): it runs on the device's IPv4 address and a free port
 * while an owner (the connection grid, the QR screen) holds it, and its address is the current config.
 */
class RemoteConfigServerImpl : RemoteConfigServer {
    /** The owners that started the server, held weakly so that no screen is kept alive by it. */
    val contexts = mutableListOf<WeakReference<Any>>()
    private var httpServer: NanoHTTPD? = null
    @Volatile
    private var config: RemoteConfigResult? = null

    @Synchronized
    override fun currentConfig(): RemoteConfigResult? = config

    @Synchronized
    override fun start(owner: Context): String? {
        contexts.add(WeakReference(owner))
        if (httpServer?.isAlive == true) return config?.url

        // The first non-loopback address without ':' (IPv4); without one no server starts.
        val ipAddress = try {
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .flatMap { Collections.list(it.inetAddresses) }
                .filter { !it.isLoopbackAddress }
                .map { it.hostAddress }
                .firstOrNull { (it?.indexOf(':') ?: -1) < 0 }
        } catch (e: Exception) {
            AppLog.logger.logError(e, "Cannot get IP address")
            null
        } ?: return null

        val server = object : NanoHTTPD(ipAddress, 0) {
            // Every page answers the server's address, the one the QR code shows.
            override fun serve(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response = NanoHTTPD.newFixedLengthResponse(
                NanoHTTPD.Response.Status.OK, NanoHTTPD.MIME_PLAINTEXT, config?.url)
        }
        try {
            server.start()
        } catch (e: IOException) {
            AppLog.logger.logError(e, "Cannot start web server")
            return null
        }
        httpServer = server
        config = RemoteConfigResult("http://$ipAddress:${server.listeningPort}")
        return config?.url
    }

    /** Lets the observer go; the server stops when no owner is left. */
    @Synchronized
    override fun removeObserver(observer: Any) {
        contexts.removeAll { it.get() == null || it.get() === observer }
        if (contexts.isEmpty()) {
            httpServer?.stop()
            httpServer = null
            config = null
        }
    }
}
