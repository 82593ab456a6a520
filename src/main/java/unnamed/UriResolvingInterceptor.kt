/*
 * Turns each incoming entry of key and resolver into a ResolutionResult for the given uri and
 * passes it to the delegate collector, suspending emit until the result is known.
 */
package unnamed

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import kotlin.coroutines.resume

class UriResolvingInterceptor(
    private val delegate: FlowCollector<Any>,
    private val uri: Uri,
    private val resolveTask: SourceCredentials
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val entry = value as Map.Entry<ApiKey, PlayerSourceResolver>
        AppLog.tag(TAG).d("Started resolving uri")
        val resolver = entry.value
        // Resumes at once for a disabled resolver or an unbuildable request, otherwise later
        // through the ResolverCallback that receives this continuation.
        val result = suspendCancellableCoroutine<ResolutionResult?> { continuation ->
            // A disabled resolver hands the uri back without a request.
            if (!resolver.isEnabled) {
                continuation.resume(ResolutionResult(entry, uri, null))
                return@suspendCancellableCoroutine
            }

            val resolveCall = resolver.resolveUri(uri, ApiManager.defaultServerUrls, resolveTask)

            // OkHttp's url() throws IllegalArgumentException for a string that is not an http or
            // https URL; the error travels inside the result rather than out of emit.
            val request = try {
                val requestBuilder = Request.Builder()
                    .url(uri.toString())
                requestBuilder.build()
            } catch (e: IllegalArgumentException) {
                continuation.resume(ResolutionResult(entry, uri, e))
                return@suspendCancellableCoroutine
            }
            AppLog.tag(TAG).d("\t${request.url}")

            FirebasePerfOkHttpClient.enqueue(
                resolveCall.newCall(request),
                ResolverCallback(resolver, uri, continuation, entry, request)
            )
        }
        // A null result sends nothing to the delegate.
        if (result != null) {
            delegate.emit(result)
        }
    }

    private companion object {
        const val TAG = "[api-manager:resolver]"
    }
}
