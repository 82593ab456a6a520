package unnamed

import java.time.Instant

/** A task that [TaskDelayFunction] waits for: its time and its type (1: waits the span from its time to now). */
interface DelayTask {
    fun getTimestamp(): Instant
    fun getType(): Int
}
