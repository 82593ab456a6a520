package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.time.Duration

/**
 * The probe batch of ApiManager.fetchApiResult: after [delayMillis], emits [entries] (the API helpers to probe)
 * as one batch. [interval] is kept as given (ApiManager takes only the first batch); [continuation] is the
 * lambda's completion slot, null here.
 */
class ResolverBatch(
    private val delayMillis: Long,
    private val entries: List<Map.Entry<ApiKey, PlayerSourceResolver>>,
    val interval: Duration,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<List<Map.Entry<ApiKey, PlayerSourceResolver>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Map.Entry<ApiKey, PlayerSourceResolver>>>) {
        delay(delayMillis)
        collector.emit(entries)
    }
}
