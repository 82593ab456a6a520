/*
 * Runs a Callable once inside a coroutine body and hands its value, or whatever it throws, to a
 * waiting CancellableContinuation. invoke builds a fresh instance through create, then runs
 * invokeSuspend on it. create copies the callable and continuation and attaches the new
 * completion. The file-level suppressions let the class extend the library-internal SuspendLambda
 * with arity 2.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CallableRunCoroutine(
    internal val callable: Callable<*>,
    internal val continuation: CancellableContinuation<Any?>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Stays 0, because the body has no suspension point and never advances the label.
     */
    internal var label = 0

    /**
     * The body never suspends, so invoke runs invokeSuspend right away and always returns Unit.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutine = create(scope, completion as Continuation<*>) as CallableRunCoroutine
        val unit = Unit
        coroutine.invokeSuspend(Result.success(unit))
        return unit
    }

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CallableRunCoroutine(callable, continuation, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failure handed in at start is rethrown here, before the callable runs.
        result.getOrThrow()
        // Resumes the waiting continuation with the callable's value or its failure
        try {
            val value = callable.call()
            continuation.resumeWith(Result.success(value))
        } catch (e: Throwable) {
            continuation.resumeWith(Result.failure(e))
        }
        return Unit
    }
}
