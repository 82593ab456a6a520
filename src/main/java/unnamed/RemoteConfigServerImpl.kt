package unnamed

import android.content.Context
import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.runBlocking
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * The settings web server (the injector's `Marker6`): the first commit's AppHttpServer, started by StartWebServerAction on
 * the device's IPv4 address and a free port while an owner (the connection grid, the QR screen) holds it; its address
 * is the current config.
 */
class RemoteConfigServerImpl(val context: Context) : RemoteConfigServer {
    /** The owners that started the server, held weakly so that no screen is kept alive by it. */
    val contexts = mutableListOf<WeakReference<Any?>>()
    @Volatile
    var connectivityChecker: AppHttpServer? = null

    /** The server's routes (its settings pages are in no file): the root page answers the server's address. */
    private val routes: Set<Route> = setOf(Route(NanoHTTPD.Method.GET, Pattern.compile("/"), AddressResponder(this)))

    fun serverAddress(): String? = connectivityChecker?.let { "http://${it.hostname}:${it.listeningPort}" }

    @Synchronized
    override fun currentConfig(): RemoteConfigResult? = serverAddress()?.let { RemoteConfigResult(it) }

    @Synchronized
    override fun start(owner: Context): String? = runBlocking { StartWebServerAction(owner, this@RemoteConfigServerImpl, routes).invoke() } as String?

    /** Lets the observer go; the server stops when no owner is left. */
    @Synchronized
    override fun removeObserver(observer: Any) {
        contexts.removeAll { it.get() == null || it.get() === observer }
        if (contexts.isEmpty()) {
            connectivityChecker?.stop()
            connectivityChecker = null
        }
    }
}
