package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CategoryRepository.saveSortOrder's body, run on the IO dispatcher: stores [sortOption] as the sort
 * of category [categoryId] (sort_by: the SortOrder's ordinal, sort_asc: its flag, as the DAO reads them).
 */
class SaveSortOrderTask(
    private val repository: CategoryRepository,
    private val categoryId: Long,
    private val sortOption: SortOption,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val db = (repository.categoryDao as CategoryDaoImpl).db
        db.compileStatement("update categories set sort_by = ?, sort_asc = ? where id = ?").use {
            it.bindLong(1, sortOption.sortOrder.ordinal.toLong())
            it.bindLong(2, if (sortOption.isSortReverse) 1 else 0)
            it.bindLong(3, categoryId)
            db.runInTransaction<Int> { it.executeUpdateDelete() }
        }
        return Unit
    }
}
