/*
 * Coroutine body whose result is hx1.j applied to the ChannelController's channelFlow() and the
 * argument 2. invoke returns invokeSuspend's value directly, so the caller of invoke receives that
 * result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class TakeFirstCoroutine(
    internal val controller: ChannelController,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    internal var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation<*>) as TakeFirstCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return TakeFirstCoroutine(controller, continuation)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        // channelFlow() is called on every run, so each created instance works on the result of
        // its own call.
        return hx1.j(controller.channelFlow(), 2)
    }
}
