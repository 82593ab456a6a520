package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import java.util.concurrent.Callable

/**
 * Runs a `select *` on the categories table and gives its rows as categories, in the query's order.
 * Kind 2 (a one-shot load) releases the query after its run; a flow's callable (kind 3) runs its query again on each
 * change of the table, so it keeps it (released, Room's pool would hand it to another query meanwhile).
 */
class CategoryQueryCallable(
    private val dao: CategoryDaoImpl,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<@JvmSuppressWildcards List<Category>> {
    override fun call(): List<Category> {
        val cursor = roomQuery(dao.db, query, false, null)
        try {
            val categories = ArrayList<Category>(cursor.count)
            while (cursor.moveToNext()) categories.add(CategoryDaoImpl.toCategory(cursor))
            return categories
        } finally {
            cursor.close()
            if (kind == 2) query.release()
        }
    }
}
