package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the API's status events on to [ApiManager.requestFlow] while the API is the current one
 * (what SuspendDispatcher's default kind does: it emits each result into the request channel).
 */
internal class ApiRequestCoroutine(
    private val api: MovieRepository2,
    private val manager: ApiManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::forward.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun forward() {
        (api as BaseApiManager).eventFlow.collect { manager.requestChannel.emit(it) }
    }
}
