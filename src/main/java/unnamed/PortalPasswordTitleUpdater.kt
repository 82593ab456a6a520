/*
 * Coroutine body that sets the portal password screen's title to the given string and completes
 * without suspending. create copies the activity and title into a new instance bound to the given
 * completion, and invoke runs that instance once and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import com.quatetia.core.ui.activities.portals.ActivityPortalPassword

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PortalPasswordTitleUpdater(
    private val activity: ActivityPortalPassword,
    private val title: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The label stays 0 throughout, so the throw below is reached only if the coroutine is
        // resumed after a different start.
        if (this.label == 0) {
            activity.setTitle(title)
            return Unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return PortalPasswordTitleUpdater(activity, title, completion as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        (create(coroutineScope, continuation) as PortalPasswordTitleUpdater).invokeSuspend(Result.success(Unit))
        return Unit
    }
}
