package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import java.time.Instant

/** The DAO of the `programs` and `program_metadata` tables of the app database. */
class ProgramDao(@JvmField val db: RoomDatabase) {
    @JvmField val metadataInsert = ProgramInsertionAdapter(db, 0)
    @JvmField val programInsert = ProgramInsertionAdapter(db, 1)

    /** DeleteCallable's statements: kind 0 deletes a channel's metadata rows, any other kind its programmes. */
    @JvmField val primaryDeleteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "delete from program_metadata where channel_id = ?"
    }
    @JvmField val secondaryDeleteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "delete from programs where channel_id = ?"
    }

    /** The metadata row written last for the channel, null when its guide was never stored. */
    suspend fun findMetadata(channelId: Long): ProgramMetadata? {
        val query = RoomSQLiteQuery.acquire("select * from program_metadata where channel_id = ? order by created_at desc, id desc limit 1", 1)
        query.bindLong(1, channelId)
        return CoroutinesRoom.execute(db, false, CancellationSignal(), Callable { try {
            db.query(query, null).use { c ->
                if (!c.moveToFirst()) null else ProgramMetadata(
                    c.getLong(c.getColumnIndexOrThrow("id")),
                    c.getLong(c.getColumnIndexOrThrow("channel_id")),
                    millis(c, "start"),
                    millis(c, "end"),
                    millis(c, "created_at"),
                    millis(c, "expired_at"),
                )
            }
        } finally {
            query.release()
        } })
    }

    companion object {
        fun millis(c: Cursor, column: String): Instant = Instant.ofEpochMilli(c.getLong(c.getColumnIndexOrThrow(column)))

        /** One `programs` row at the cursor's position. */
        @JvmStatic
        fun toProgram(c: Cursor): EpgProgram3 = EpgProgram3(
            c.getLong(c.getColumnIndexOrThrow("id")),
            c.getLong(c.getColumnIndexOrThrow("channel_id")),
            c.getString(c.getColumnIndexOrThrow("program_id")),
            c.getString(c.getColumnIndexOrThrow("name")),
            c.getColumnIndexOrThrow("description").let { if (c.isNull(it)) null else c.getString(it) },
            millis(c, "starts"),
            millis(c, "ends"),
        )
    }
}
