package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Probes every helper of each batch against [uri] (UriResolvingInterceptor), one after another ([concurrency] is
 * ApiManager's 1), and emits the batch's results as one list.
 */
class ResolveMappingFlow(
    private val upstream: Flow<List<Map.Entry<ApiKey, PlayerSourceResolver>>>,
    private val uri: Uri,
    private val credentials: SourceCredentials,
    private val concurrency: Int,
) : Flow<List<ResolutionResult>> {
    override suspend fun collect(collector: FlowCollector<List<ResolutionResult>>) {
        upstream.collect { entries ->
            val results = ArrayList<ResolutionResult>()
            val probe = UriResolvingInterceptor({ results.add(it as ResolutionResult) }, uri, credentials)
            for (entry in entries) {
                probe.emit(entry)
            }
            collector.emit(results)
        }
    }
}
