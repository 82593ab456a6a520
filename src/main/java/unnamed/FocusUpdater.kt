/*
 * Coroutine body that marks the category fragment as loading when its category list or its action
 * button holds focus, and clears the flag otherwise. It never suspends: invoke has create build a
 * new instance with the given continuation, runs it once, and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FocusUpdater(
    private val fragment: BaseCategoryFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The label is never changed in this class, so only this branch runs; reaching the throw
        // means it was resumed from some other state.
        if (this.label == 0) {
            fragment.setLoading(
                fragment.getCategoryList().isFocused ||
                        fragment.getActionButton().isFocused
            )
            return Unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return FocusUpdater(fragment, completion as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        (create(coroutineScope, continuation) as FocusUpdater).invokeSuspend(Result.success(Unit))
        return Unit
    }
}
