package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable

/** The radio_channels table (the radio stations of each portal), as Room would generate its DAO. */
class RadioChannelDaoImpl(@JvmField val database: RoomDatabase) {

    /** A station's favourite mark: favorite, then the row id (RadioFavoriteToggler). */
    val setFavoriteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "update radio_channels set favorite = ? where id = ?"
    }

    /**
     * Stores a station as the portal lists it, by portal and channel id; its favourite mark stays. A station
     * not stored yet is added when [insertMissing]. True when a row was written.
     */
    fun updateChannel(channel: RadioChannel, insertMissing: Boolean): Boolean = database.runInTransaction(Callable {
        val update = database.compileStatement(
            "update radio_channels set name = ?, number = ?, count = ?, open = ?, temp_link = ?, enabled = ?, " +
                "volume_correction = ? where portal_id = ? and channel_id = ?"
        )
        update.bindString(1, channel.name)
        update.bindLong(2, channel.number.toLong())
        update.bindLong(3, channel.count.toLong())
        update.bindLong(4, if (channel.open) 1 else 0)
        update.bindLong(5, if (channel.tempLink) 1 else 0)
        update.bindLong(6, if (channel.enabled) 1 else 0)
        update.bindLong(7, channel.volumeCorrection.toLong())
        update.bindLong(8, channel.portalId)
        update.bindString(9, channel.channelId)
        if (update.use { it.executeUpdateDelete() } > 0) return@Callable true
        if (!insertMissing) return@Callable false
        val insert = database.compileStatement(
            "insert into radio_channels (portal_id, channel_id, name, number, count, open, temp_link, enabled, " +
                "volume_correction, favorite) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        )
        insert.bindLong(1, channel.portalId)
        insert.bindString(2, channel.channelId)
        insert.bindString(3, channel.name)
        insert.bindLong(4, channel.number.toLong())
        insert.bindLong(5, channel.count.toLong())
        insert.bindLong(6, if (channel.open) 1 else 0)
        insert.bindLong(7, if (channel.tempLink) 1 else 0)
        insert.bindLong(8, if (channel.enabled) 1 else 0)
        insert.bindLong(9, channel.volumeCorrection.toLong())
        insert.bindLong(10, if (channel.favorite) 1 else 0)
        channel.setDatabaseId(insert.use { it.executeInsert() })
        true
    })

    /** A portal's stations by number; only the favourites when [favoritesOnly]. */
    fun getChannels(portalId: Long, favoritesOnly: Boolean): List<RadioChannel> {
        val sql = "select * from radio_channels where portal_id = ?" +
            (if (favoritesOnly) " and favorite = 1" else "") + " order by number, name"
        database.query(SimpleSQLiteQuery(sql, arrayOf<Any>(portalId))).use { cursor ->
            val result = ArrayList<RadioChannel>(cursor.count)
            while (cursor.moveToNext()) result.add(toChannel(cursor))
            return result
        }
    }

    private fun toChannel(c: Cursor) = RadioChannel(
        c.getLong(c.getColumnIndexOrThrow("id")), c.getLong(c.getColumnIndexOrThrow("portal_id")),
        c.getString(c.getColumnIndexOrThrow("channel_id")), c.getString(c.getColumnIndexOrThrow("name")),
        c.getInt(c.getColumnIndexOrThrow("number")), c.getInt(c.getColumnIndexOrThrow("count")),
        c.getInt(c.getColumnIndexOrThrow("open")) != 0, c.getInt(c.getColumnIndexOrThrow("temp_link")) != 0,
        c.getInt(c.getColumnIndexOrThrow("enabled")) != 0, c.getInt(c.getColumnIndexOrThrow("volume_correction")),
        c.getInt(c.getColumnIndexOrThrow("favorite")) != 0,
    )
}
