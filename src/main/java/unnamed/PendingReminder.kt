package unnamed

import java.time.Instant

/** One row of the reminders table: a reminder of [type] on the programme [programName] of a portal's channel. */
data class PendingReminder(
    val id: Long,
    val portalId: Long,
    override val type: Int,
    val channelId: Long,
    val programName: String,
    val from: Instant,
    val to: Instant,
) : DelayTask {
    /** The time it is waited for: its programme's start. */
    override fun getTimestamp(): Instant = from

    /** What the reminder's title is looked up by: its channel. */
    fun referenceId(): Long = channelId

    /** The reminder's title: its programme. */
    fun getTitle(): String = programName
}

/** The reminder as the overlay's text shows it. */
typealias ReminderInfo = PendingReminder
