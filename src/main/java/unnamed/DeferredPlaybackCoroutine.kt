/*
 * Coroutine body for an EpgCatchUpFragment. Only when catchUpDownloadEnabled is true does it hand
 * a CatchUpDownloadCoroutine and Dispatchers.IO to p1b.n0 and wait for it; otherwise it finishes
 * at once with Unit. invoke returns whatever invokeSuspend returns, so a suspension reaches the
 * caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

class DeferredPlaybackCoroutine(
    internal val fragment: EpgCatchUpFragment,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    internal var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation<*>) as DeferredPlaybackCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return DeferredPlaybackCoroutine(fragment, continuation)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            if (fragment.catchUpDownloadEnabled) {
                // Set before the call, so a resume after suspension enters the label-1 branch,
                // which only rethrows a failure and returns Unit.
                label = 1
                // Runs the download on the IO dispatcher
                val outcome = p1b.n0(this, Dispatchers.IO, CatchUpDownloadCoroutine(fragment, null))
                // Any outcome other than the suspension marker is treated as finished.
                if ((if (outcome !== suspended) unit else outcome) === suspended) {
                    return suspended
                }
            }
        }
        return unit
    }
}
