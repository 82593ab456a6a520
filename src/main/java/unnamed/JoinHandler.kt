package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A route's handler: a suspending function of the route's request, called as join(request, continuation). */
abstract class JoinHandler : JoinFunction {
    abstract suspend fun handle(request: RouteRequest): Any?

    @Suppress("UNCHECKED_CAST")
    override fun join(input0: Any?, input1: Any?): Any? =
        ::handle.startCoroutineUninterceptedOrReturn(input0 as RouteRequest, input1 as Continuation<Any?>)
}
