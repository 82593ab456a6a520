package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import java.time.Instant

/** The reminders table as the EPG grid reads it: the reminders of a portal, by channel and start. */
class ReminderDao(@JvmField val db: RoomDatabase) {
    /** One reminder: the portal's channel id and the programme's start. */
    data class Reminder(val channelId: Long, val start: Instant)

    /** Deletes the reminders whose programme ended before the bound time (ms); TaskRunnable2's kind 16 runs it. */
    @JvmField
    val deleteExpiredStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "delete from reminders where `to` < ?"
    }

    fun getByPortal(portalId: Long): List<Reminder> {
        val reminders = ArrayList<Reminder>()
        db.openHelper.readableDatabase
            .query("select channel_id, `from` from reminders where portal_id = ? order by `from`", arrayOf<Any>(portalId))
            .use { cursor ->
                while (cursor.moveToNext()) {
                    reminders.add(Reminder(cursor.getLong(0), Instant.ofEpochMilli(cursor.getLong(1))))
                }
            }
        return reminders
    }
}
