package unnamed

import java.time.Instant

/**
 * A task that [TaskDelayFunction] waits for: its time and its type (1: waits the span from its time to now). A
 * reminder ([PendingReminder]) is one: TaskRunnable2's kind 16 waits for the next.
 */
interface DelayTask {
    fun getTimestamp(): Instant
    val type: Int
}
