package unnamed

import java.util.concurrent.Callable

/** Stores a channel's count of categories of one subtype (2: favourites) as its favorites_count. */
class ChannelCountUpdate(
    private val count: Int,
    private val subtype: Int,
    private val channelId: Long,
    private val dao: ChannelDaoImpl,
) : Callable<Int> {
    override fun call(): Int {
        val statement = dao.db.compileStatement("update channels set favorites_count = ? where id = ?")
        try {
            statement.bindLong(1, count.toLong())
            statement.bindLong(2, channelId)
            return statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }
}
