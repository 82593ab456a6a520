package unnamed

import java.util.concurrent.Callable

class CallableRunCoroutine(
    internal val callable: Callable<*>,
    internal val continuation: jx0,
    completion: xq1?
) : kda(2, completion), sf4 {
    internal var label = 0

    /**
     * The body never suspends, so l runs x right away and always returns Unit.
     */
    override fun l(scope: Any?, completion: Any?): Any? {
        val coroutine = p(scope, completion as xq1) as CallableRunCoroutine
        val unit = i5b.a
        coroutine.x(unit)
        return unit
    }

    override fun p(obj: Any?, completion: xq1): xq1 {
        return CallableRunCoroutine(callable, continuation, completion)
    }

    override fun x(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ry.s0(result)
        // Resumes the waiting continuation with the callable's value or its failure
        try {
            val value = callable.call()
            continuation.j(value)
        } catch (e: Throwable) {
            continuation.j(ry.J(e))
        }
        return i5b.a
    }
}
