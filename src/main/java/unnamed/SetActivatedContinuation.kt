package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The block ClickRouter kind 12 starts on a click: hands the view's new activated flag to the
 * setter, a suspend function taking the flag (called as join(flag, continuation)).
 */
class SetActivatedContinuation(
    private val setter: JoinFunction,
    private val activated: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> setter.join(activated, cont) }
    }
}
