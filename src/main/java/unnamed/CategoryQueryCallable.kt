package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import java.util.concurrent.Callable

/**
 * Runs a `select *` on the categories table and gives its rows as categories, in the query's order.
 * The query is released after (kind 3: a one-shot query, as the category flows and loads run it).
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
            if (kind == 3) query.release()
        }
    }
}
