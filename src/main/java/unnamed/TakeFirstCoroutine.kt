package unnamed

class TakeFirstCoroutine(
    internal val controller: ChannelController,
    continuation: xq1?
) : kda(2, continuation), sf4 {
    internal var label = 0

    override fun l(scope: Any?, continuation: Any?): Any? {
        return (p(scope, continuation as xq1) as TakeFirstCoroutine).x(i5b.a)
    }

    override fun p(obj: Any?, continuation: xq1): xq1 {
        return TakeFirstCoroutine(controller, continuation)
    }

    override fun x(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ry.s0(result)
        // Unlike the sibling bodies, x returns the hx1.j result itself rather than Unit, and l
        // passes it through.
        return hx1.j(controller.channelFlow(), 2)
    }
}
