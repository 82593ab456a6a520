@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The organise screen's green key: clears the stored sort of the categories of categoryId (the
 * portal) and categoryMode (the type), CategoryUpdateCallable's sort branch (SaveCategoryOrderTask).
 */
class CategoryOrderLoader(
    private val activity: OrganizeCategoriesActivity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (this.label == 0) {
            val categoryRepository = activity.categoryRepository
            val contentID = activity.categoryId
            val category = activity.categoryMode
            // Set before the call, so that resuming after suspension lands in the label 1 branch
            // instead of starting the task again.
            this.label = 1
            val dao = categoryRepository.categoryDao as CategoryDaoImpl
            // CategoryUpdateCallable's sort branch: the sort of the portal's categories of this type is cleared.
            val task = CategoryUpdateCallable(dao, contentID, category)
            // Runs the update on the category database and suspends until it is done
            val outcome = (suspend { CoroutineUtils.execute(dao.database, task) }).startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }
        // Reached when the database task resumes this coroutine; a failure of the task is rethrown.
        if (this.label == 1) {
            result.getOrThrow()
            return Unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return CategoryOrderLoader(activity, completion as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // Unlike the other helpers, this passes COROUTINE_SUSPENDED back, so the caller waits for
        // the save.
        return (create(coroutineScope, continuation) as CategoryOrderLoader).invokeSuspend(Result.success(Unit))
    }
}
