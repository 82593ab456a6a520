/*
 * Coroutine body that, for one Category, calls selectCategory on the ChannelListFragment and then
 * refreshCategories, in that order, with no suspension in between. invoke creates a copy bound to
 * the new completion, runs it and always returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CategoryRefreshCoroutine(
    internal val controller: ChannelListFragment,
    internal val category: Category,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    internal var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutine = create(scope, continuation as Continuation<*>) as CategoryRefreshCoroutine
        val unit = Unit
        coroutine.invokeSuspend(Result.success(unit))
        return unit
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return CategoryRefreshCoroutine(controller, category, continuation)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows a failure passed in at start, so neither controller call runs in that case.
        result.getOrThrow()
        controller.selectCategory(category)
        controller.refreshCategories()
        return Unit
    }
}
