package unnamed

import androidx.room.RoomDatabase

/**
 * The category_channels table: which channels a category holds, at which position. The favourites
 * that ChannelRepositoryImpl adds and removes are the links of the portal's private favourites
 * category (live TV, type 1, category id "-100").
 */
class CategoryChannelDao(@JvmField val db: RoomDatabase) {
    fun addChannel(portalId: Long, channelId: Long) {
        db.runInTransaction {
            val statement = db.compileStatement(
                "insert or ignore into category_channels (category_id, channel_id, position) " +
                    "select c.id, ?, (select ifnull(max(cc.position), 0) + 1 from category_channels cc where cc.category_id = c.id) " +
                    "from categories c where c.portal_id = ? and c.type = 1 and c.category_id = '-100'"
            )
            statement.bindLong(1, channelId)
            statement.bindLong(2, portalId)
            statement.executeInsert()
        }
    }

    fun removeChannel(portalId: Long, channelId: Long) {
        db.runInTransaction {
            val statement = db.compileStatement(
                "delete from category_channels where channel_id = ? and category_id in " +
                    "(select id from categories where portal_id = ? and type = 1 and category_id = '-100')"
            )
            statement.bindLong(1, channelId)
            statement.bindLong(2, portalId)
            statement.executeUpdateDelete()
        }
    }

    /** Numbers the category's links 1.. in their present order, closing the gaps a removal leaves. */
    fun updateOrderPosition(categoryId: Long) {
        val ids = db.query("select channel_id from category_channels where category_id = ? order by position, channel_id", arrayOf(categoryId))
            .use { c -> buildList { while (c.moveToNext()) add(c.getLong(0)) } }
        db.runInTransaction {
            val statement = db.compileStatement("update category_channels set position = ? where category_id = ? and channel_id = ?")
            ids.forEachIndexed { index, channelId ->
                statement.bindLong(1, index + 1L)
                statement.bindLong(2, categoryId)
                statement.bindLong(3, channelId)
                statement.executeUpdateDelete()
                statement.clearBindings()
            }
        }
    }
}
