package unnamed

import android.net.Uri
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

/**
 * The answer to one probe request (UriResolvingInterceptor): a failure gives its error; a response gives the URI
 * the server ends at, after redirects and a meta refresh page (ApiManager.metaRefreshPattern).
 */
class ResolverCallback(
    private val resolver: PlayerSourceResolver,
    private val uri: Uri,
    private val continuation: CancellableContinuation<ResolutionResult?>,
    private val entry: Map.Entry<*, *>,
    private val request: Request,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(ResolutionResult(entry, uri, e))
    }

    override fun onResponse(call: Call, response: Response) {
        val result = try {
            response.use {
                val url = it.request.url
                // Only the page's head is read: a stream URL would never end.
                val matcher = ApiManager.metaRefreshPattern.matcher(it.peekBody(65536).string())
                val target = if (matcher.find()) url.resolve(matcher.group(1)!!) ?: url else url
                ResolutionResult(entry, Uri.parse(target.toString()), null)
            }
        } catch (e: IOException) {
            ResolutionResult(entry, uri, e)
        }
        continuation.resume(result)
    }
}
