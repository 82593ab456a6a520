package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import java.time.Instant
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The reminders set in the EPG item menu (rows of the reminders table) as they come due, for the reminder overlay:
 * looked at once and then every 30 seconds (or at once when reminders change), each reminder whose programme starts
 * within the next minute (and has not ended) is told once (the rule of the first commit's ReminderListCollector).
 */
class ReminderStore(private val database: AppDatabase) {
    private val told = HashSet<Long>()
    private val reload = Channel<Unit>(Channel.CONFLATED)

    val pendingReminders: Flow<PendingReminder> = flow {
        while (true) {
            for (reminder in due(System.currentTimeMillis())) if (told.add(reminder.id)) emit(reminder)
            withTimeoutOrNull(30_000) { reload.receive() }
        }
    }

    /** Reads the due reminders again now (ReminderRemindJob, when reminders are set or removed). */
    fun loadData() {
        reload.trySend(Unit)
    }

    /** Dismissals of the reminder shown. */
    val dismissedReminders = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The reminders whose programme starts within the minute after [now] and has not ended. */
    private fun due(now: Long): List<PendingReminder> {
        val reminders = ArrayList<PendingReminder>()
        database.openHelper.readableDatabase.query(
            "select id, portal_id, type, channel_id, program_name, `from`, `to` from reminders where `from` < ? and `to` > ? order by `from`",
            arrayOf<Any>(now + 60_000, now),
        ).use { c ->
            while (c.moveToNext()) {
                reminders.add(PendingReminder(c.getLong(0), c.getLong(1), c.getInt(2), c.getLong(3), c.getString(4),
                    Instant.ofEpochMilli(c.getLong(5)), Instant.ofEpochMilli(c.getLong(6))))
            }
        }
        return reminders
    }

    /** The name of the reminder's channel. */
    fun titleFor(channelId: Long): String? =
        database.openHelper.readableDatabase.query("select name from channels where channel_id = ? limit 1", arrayOf<Any>(channelId))
            .use { if (it.moveToFirst()) it.getString(0) else null }
}
