package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ApiManager's request job: forwards the API's status events into ApiManager.requestChannel
 * (SuspendDispatcher kind 14) until the job is cancelled. [continuation] is the lambda's completion slot, null here.
 */
class ApiRequestCoroutine(
    private val api: MovieRepository2,
    private val manager: ApiManager,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (api as BaseApiManager).eventFlow.collect(SuspendDispatcher(manager, 14))
    }
}
