package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/** The play_history table over the app database (what Room generates for the play history DAO). */
class PlayHistoryDaoImpl(@JvmField val db: RoomDatabase) {
    val database: RoomDatabase get() = db

    /** Adds a play (HistoryRecordInserter); id 0 takes the table's next, insertAndReturnId gives it. */
    @JvmField
    val insertAdapter = object : EntityInsertionAdapter<HistoryRecord>(db) {
        override fun createQuery() = "insert or abort into play_history (id, portal_id, type, category_id, item_id," +
            " played_at, deleted_at) values (nullif(?, 0), ?, ?, ?, ?, ?, ?)"

        override fun bind(statement: SupportSQLiteStatement, record: HistoryRecord) {
            statement.bindLong(1, record.id)
            statement.bindLong(2, record.portalId)
            statement.bindLong(3, record.type.toLong())
            statement.bindLong(4, record.categoryId)
            statement.bindLong(5, record.itemId)
            statement.bindLong(6, record.playedAt)
            record.deletedAt?.let { statement.bindLong(7, it) } ?: statement.bindNull(7)
        }
    }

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
