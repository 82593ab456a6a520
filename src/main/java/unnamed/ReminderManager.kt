package unnamed

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import io.reactivex.rxjava3.subjects.Subject
import java.time.Duration
import java.time.Instant

/** The reminders' keeper (the PVR manager): the app database whose reminders table holds them. */
interface ReminderManager {
    val database: AppDatabase

    /** Tells each time a reminder is set or removed. */
    val remindedFlow: Subject<Unit>

    /**
     * Sets a reminder (type 1, the overlay's "starts soon") on the programme [title] of channel [channelId] (the
     * server's id) from [start] to [end]: the seconds until it shows, 0 (and none set) for a programme that has started.
     */
    fun scheduleReminder(portalId: Long, channelId: Long, title: String, start: Instant, end: Instant): Long {
        val seconds = Duration.between(Instant.now(), start).seconds
        if (seconds <= 0) return 0
        database.openHelper.writableDatabase.execSQL(
            "insert into reminders (portal_id, type, channel_id, program_name, `from`, `to`) values (?, 1, ?, ?, ?, ?)",
            arrayOf<Any>(portalId, channelId, title, start.toEpochMilli(), end.toEpochMilli())
        )
        remindedFlow.onNext(Unit)
        return seconds
    }

    /** Removes the reminders set on channel [channelId]'s programme starting at [start]. */
    fun cancelReminder(portalId: Long, channelId: Long, start: Instant) {
        database.openHelper.writableDatabase.delete(
            "reminders", "portal_id = ? and channel_id = ? and `from` = ?", arrayOf<Any>(portalId, channelId, start.toEpochMilli())
        )
        remindedFlow.onNext(Unit)
    }
}
