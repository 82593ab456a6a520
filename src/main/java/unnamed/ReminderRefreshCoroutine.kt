/*
 * Coroutine body that calls resetReminder(true) on a ReminderMessageFragment and finishes with no
 * suspension. invoke builds a new instance bound to the given completion, runs it at once and
 * always returns Unit, whatever the body returned.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ReminderRefreshCoroutine(
    internal val fragment: ReminderMessageFragment,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    internal var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutine = create(scope, continuation as Continuation<*>) as ReminderRefreshCoroutine
        val unit = Unit
        coroutine.invokeSuspend(Result.success(unit))
        return unit
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ReminderRefreshCoroutine(fragment, continuation)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failure passed in at start is rethrown here, so resetReminder is not called.
        result.getOrThrow()
        fragment.resetReminder(true)
        return Unit
    }
}
