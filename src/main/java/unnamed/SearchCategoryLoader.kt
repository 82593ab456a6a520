/*
 * Coroutine body that looks up the search screen's category by the argument's category id, the
 * API's current portal id and the literal "0" as third key, and stores it in
 * activity.categoryRepository. It finishes without suspending, and a missing category throws
 * IllegalStateException, which fails the coroutine.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SearchCategoryLoader(
    private val activity: SearchActivity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (this.label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val args = activity.args
        // The API must implement MovieRepository, or the cast throws ClassCastException before any
        // lookup.
        val portalId = (activity.getApi() as MovieRepository).currentPortalId()
        val database: AppDatabase = activity.database

        val category = (database.categoryDao() as CategoryDaoImpl).findCategory(args.categoryId, portalId, "0")
            ?: throw IllegalStateException("Category not found")
        // The field is set only when a category was found, so after a throw it keeps its previous
        // value.
        activity.categoryRepository = category
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SearchCategoryLoader(activity, completion as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        (create(coroutineScope, continuation) as SearchCategoryLoader).invokeSuspend(Result.success(Unit))
        return Unit
    }
}
