/*
 * Coroutine body that takes a producer scope as its first argument and wraps it in a g31. It
 * builds a TransformLatestBlock from transform and that g31, then passes source, the block and
 * itself to dv.g. invoke goes through create, which stores the scope argument in producerScope,
 * and returns invokeSuspend's result so a suspension reaches the caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TransformLatestCoroutine(
    internal val source: ou3,
    internal val transform: uf4,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create. The cast to ft9 below fails if this instance was built directly and the
     * field was left null.
     */
    private var producerScope: Any? = null
    internal var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation<*>) as TransformLatestCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val coroutine = TransformLatestCoroutine(source, transform, continuation)
        coroutine.producerScope = obj
        return coroutine
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val producer = producerScope as ft9
            val sender = g31(producer)
            val block = TransformLatestBlock(transform, sender, null)
            // Set before the call, so a resume after suspension takes the label-1 branch and
            // returns Unit.
            label = 1
            // Collects the latest value only, cancelling the previous transform
            if (dv.g(source, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
