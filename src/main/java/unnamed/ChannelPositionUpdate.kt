package unnamed

import java.util.concurrent.Callable

/** Stores a channel's position (its place in the portal's list), by portal and channel row id. */
class ChannelPositionUpdate(
    private val dao: CategoryChannelDao,
    private val portalId: Long,
    private val channelId: Long,
    private val position: Int,
) : Callable<Int> {
    override fun call(): Int {
        dao.db.compileStatement("update channels set position = ? where portal_id = ? and id = ?").use { statement ->
            statement.bindLong(1, position.toLong())
            statement.bindLong(2, portalId)
            statement.bindLong(3, channelId)
            return statement.executeUpdateDelete()
        }
    }
}
