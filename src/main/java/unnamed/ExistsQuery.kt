package unnamed

import java.util.concurrent.Callable

/**
 * Written (no first-commit file): the Room callable of a channel DAO's "select exists (...)" query, as
 * ChannelCategoryExistsCheck runs it (kind 1: the only kind called); true when the first column is not 0.
 */
class ExistsQuery(
    private val dao: ChannelDaoImpl,
    private val query: RoomQuery,
    private val kind: Int,
) : Callable<Boolean> {
    override fun call(): Boolean = dao.db.query(query).use { it.moveToFirst() && it.getInt(0) != 0 }
}
