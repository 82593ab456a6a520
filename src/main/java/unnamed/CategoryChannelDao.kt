package unnamed

import androidx.room.RoomDatabase

/** The category_channels table: which channels a category (by row id) holds, at which position. */
class CategoryChannelDao(@JvmField val db: RoomDatabase) {
    /** Links the channel to the category, after its last channel; a link already there stays as it is. */
    fun addChannel(categoryId: Long, channelId: Long) {
        db.runInTransaction {
            val statement = db.compileStatement(
                "insert or ignore into category_channels (category_id, channel_id, position) " +
                    "values (?, ?, (select ifnull(max(position), 0) + 1 from category_channels where category_id = ?))"
            )
            statement.bindLong(1, categoryId)
            statement.bindLong(2, channelId)
            statement.bindLong(3, categoryId)
            statement.executeInsert()
            statement.close()
        }
    }

    fun removeChannel(categoryId: Long, channelId: Long) {
        db.runInTransaction {
            val statement = db.compileStatement("delete from category_channels where category_id = ? and channel_id = ?")
            statement.bindLong(1, categoryId)
            statement.bindLong(2, channelId)
            statement.executeUpdateDelete()
            statement.close()
        }
    }

    /** Stores the category's links in the order of channelIds: each one's position is its index. */
    fun replaceWith(categoryId: Long, channelIds: List<Long>) {
        db.runInTransaction {
            val statement = db.compileStatement("update category_channels set position = ? where category_id = ? and channel_id = ?")
            channelIds.forEachIndexed { index, channelId ->
                statement.bindLong(1, index.toLong())
                statement.bindLong(2, categoryId)
                statement.bindLong(3, channelId)
                statement.executeUpdateDelete()
                statement.clearBindings()
            }
            statement.close()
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
            statement.close()
        }
    }
}
