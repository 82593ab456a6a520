package unnamed

import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/*
 * Written (in no file; from their one caller OrganizeCategoriesUpdater): the organise screen's hide/show of one
 * category. Its selection is the row's is_hidden flag, the one per-category flag the screen toggles (the footer text
 * of CategoryVisibilityContinuation offers "hide" or "show").
 */

/** The dispatcher the repository's writes run on. */
val CategoryRepository.dispatcher: CoroutineDispatcher get() = AppDispatchers.io

suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = CoroutineUtils.withContext(context, block)

/** Logs how many rows a write changed. */
fun logResult(rows: Any?, log: AppLog.Companion) = log.d("Rows updated: %s", rows)

/** Stores [hidden] on category row [id] of portal [portalId] and type [type]; gives the rows changed. */
class UpdateCategorySelection(
    private val repository: CategoryRepository,
    private val id: Long,
    private val hidden: Boolean,
    private val portalId: Long,
    private val type: Int,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val db = (repository.categoryDao as CategoryDaoImpl).database
        val statement = db.compileStatement("update categories set is_hidden = ? where id = ? and portal_id = ? and type = ?")
        try {
            statement.bindLong(1, if (hidden) 1L else 0L)
            statement.bindLong(2, id)
            statement.bindLong(3, portalId)
            statement.bindLong(4, type.toLong())
            return db.runInTransaction<Int> { statement.executeUpdateDelete() }
        } finally {
            statement.close()
        }
    }
}

/** On the main thread: the category rows are bound again, so the changed one shows its new state. */
class UpdateCategoryViews(
    private val activity: OrganizeCategoriesActivity,
    @Suppress("UNUSED_PARAMETER") hidden: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.binding.categoryList.refreshRows()
}
