package unnamed

import java.time.Instant
import java.util.concurrent.Callable

/** Runs a reminders query of [dao]'s database; kind 1 gives its first row, null when there is none. */
class ReminderQueryCallable(private val dao: ReminderDao, private val query: RoomQuery, private val kind: Int) :
    Callable<PendingReminder?> {
    override fun call(): PendingReminder? {
        require(kind == 1) { "Unknown reminder query kind $kind" }
        return dao.db.query(query).use { c ->
            if (!c.moveToFirst()) null else PendingReminder(
                c.getLong(c.getColumnIndexOrThrow("id")), c.getLong(c.getColumnIndexOrThrow("portal_id")),
                c.getInt(c.getColumnIndexOrThrow("type")), c.getLong(c.getColumnIndexOrThrow("channel_id")),
                c.getString(c.getColumnIndexOrThrow("program_name")),
                Instant.ofEpochMilli(c.getLong(c.getColumnIndexOrThrow("from"))),
                Instant.ofEpochMilli(c.getLong(c.getColumnIndexOrThrow("to"))),
            )
        }
    }
}
