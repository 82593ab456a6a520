package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import java.util.concurrent.Callable

/** Runs a `count(*)` query on the category links and gives its number (0 for no row); the query is released after. */
class CategoryChannelsCount(
    private val dao: CategoryChannelDao,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Int> {
    override fun call(): Int {
        val cursor = roomQuery(dao.db, query, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }
}
