package unnamed

import android.content.Context
import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a suspending block on the calling thread (kotlinx's runBlocking). */
object JvmUtil {
    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)
}

/** Runs a route's handler on a request and turns its result into the response (handleAssetRequest). */
class AssetRequestHandler(
    private val route: Route,
    private val request: RouteRequest,
    private val server: AppHttpServer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> NanoHTTPD.Response {
    override suspend fun invoke(scope: CoroutineScope): NanoHTTPD.Response = server.handleAssetRequest(route, request)
}

/** Calls the route's handler (its join with the caller's continuation). */
suspend fun Route.block(data: RouteRequest): Any? = suspendCoroutineUninterceptedOrReturn { handler.join(data, it) }

/** The favicon route's handler: the app logo. */
class FaviconResponder(private val server: AppHttpServer, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : JoinHandler() {
    override suspend fun handle(request: RouteRequest): Any? = AppLogoIconResponder(server)()
}

/** The stylesheet route's handler: the asset of the requested path as CSS text (null when there is none). */
class StylesheetResponder(private val server: AppHttpServer, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : JoinHandler() {
    override suspend fun handle(request: RouteRequest): Any? = CssText(
        runCatching { server.assetHandler.context.assets.open(request.uri.removePrefix("/")).reader().use { it.readText() } }.getOrNull()
    )
}

/** A stylesheet as a handler answers it. */
class CssText(val text: String?)

/** A handler's result action: serve the asset at path (filled with the result's template arguments). */
interface RouteAction

class AssetAction(val path: String) : RouteAction

/** An asset to serve, with the values its page is filled with. */
class AssetRequest(val path: String, val templateArgs: Map<String, Any?>?)

object ResponseFactory {
    @JvmStatic
    fun newTextResponse(status: NanoHTTPD.Response.IStatus, mimeType: String, text: String): NanoHTTPD.Response =
        NanoHTTPD.newFixedLengthResponse(status, mimeType, text)
}

/** Serves the app's assets (the server's pages); an asset not there answers 404. */
class AssetResponder(val context: Context) {
    fun respond(request: AssetRequest): NanoHTTPD.Response {
        val bytes = try {
            context.assets.open(request.path).use { it.readBytes() }
        } catch (e: java.io.IOException) {
            return NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Not Found")
        }
        return NanoHTTPD.newFixedLengthResponse(
            NanoHTTPD.Response.Status.OK, NanoHTTPD.getMimeTypeForFile(request.path), bytes.inputStream(), bytes.size.toLong())
    }
}

/**
 * The settings web server's own route (its pages, `remoteConfigWebHandler.routes`, are in no file): the root page answers
 * the server's address, the one the QR code shows.
 */
class AddressResponder(private val server: RemoteConfigServerImpl) : JoinHandler() {
    override suspend fun handle(request: RouteRequest): Any? =
        NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, NanoHTTPD.MIME_PLAINTEXT, server.serverAddress())
}
