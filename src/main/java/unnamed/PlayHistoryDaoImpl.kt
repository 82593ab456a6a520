package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/** The play_history table over the app database (what Room generates for the play history DAO). */
class PlayHistoryDaoImpl(@JvmField val db: RoomDatabase) {
    /** Deletes the play history of portal (1). */
    @JvmField
    val deleteByPortalStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "delete from play_history where portal_id = ?"
    }

    /**
     * The live TV channels played in category [categoryId] of portal [portalId] (rows not deleted), the
     * latest played first, at most [limit] from [offset].
     */
    fun loadHistory(portalId: Long, categoryId: Long, limit: Int, offset: Int): List<DBChannel> =
        db.query(
            "select channels.* from channels inner join (select item_id, max(played_at) as last from play_history" +
                " where portal_id = ? and category_id = ? and type = ? and deleted_at is null group by item_id) h" +
                " on h.item_id = channels.id order by h.last desc limit ? offset ?",
            arrayOf<Any>(portalId, categoryId, ChannelHistoryManager.LIVE_TV, limit, offset),
        ).use { c -> generateSequence { if (c.moveToNext()) ChannelDaoImpl.toChannel(c) else null }.toList() }
}
