package unnamed

import java.time.Instant

/**
 * A task that [TaskDelayFunction] waits for: its time and its type (1: waits the span from now to its time). A
 * reminder ([PendingReminder]) is one: TaskRunnable2's kind 16 waits for the next.
 */
interface DelayTask {
    fun getTimestamp(): Instant
    val type: Int
}
