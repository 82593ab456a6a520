package unnamed

import androidx.room.RoomSQLiteQuery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CategoryRepository.loadCategories' body, run on its IO dispatcher: the portal's categories of
 * [type], of [subtype] only where one is given, the hidden ones left out when [visibleOnly], in list
 * order (priority, then position).
 */
class LoadCategoriesTask(
    private val repository: CategoryRepository,
    private val portalId: Long,
    private val type: Int,
    private val subtype: CategorySubtype?,
    private val visibleOnly: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<List<Category>>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<List<Category>>): Any? {
        val query = RoomSQLiteQuery.acquire(
            "select * from categories where portal_id = ? and type = ? and ((not ?) or is_hidden = 0)" +
                " and (? is null or subtype = ?) order by priority desc, position",
            5,
        )
        query.bindLong(1, portalId)
        query.bindLong(2, type.toLong())
        query.bindLong(3, if (visibleOnly) 1 else 0)
        if (subtype == null) {
            query.bindNull(4)
            query.bindNull(5)
        } else {
            query.bindLong(4, subtype.value.toLong())
            query.bindLong(5, subtype.value.toLong())
        }
        return CategoryQueryCallable(repository.categoryDao as CategoryDaoImpl, query, 2).call()
    }
}
