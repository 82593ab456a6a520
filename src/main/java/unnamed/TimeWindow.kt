package unnamed

import java.time.Duration
import java.time.Instant

/**
 * The span the EPG grid shows, [start, end), with the date label and one time label per slot of
 * [WINDOW_DURATION]; the default window is empty. Windows are compared by value (they key the
 * programme cache of a channel).
 */
data class TimeWindow(
    val start: Instant = Instant.EPOCH,
    val end: Instant = Instant.EPOCH,
    val date: String = "",
    val labels: List<String> = emptyList(),
) {
    /** Whether now falls inside the window. */
    val isCurrent: Boolean
        get() {
            val now = Instant.now()
            return !now.isBefore(start) && now.isBefore(end)
        }

    companion object {
        /** One slot of the grid. */
        @JvmField val WINDOW_DURATION: Duration = Duration.ofMinutes(30)
        @JvmField val WINDOW_RANGE: Duration = WINDOW_DURATION
        /** A slot in milliseconds, to align a window's start. */
        const val DURATION: Long = 30 * 60 * 1000L
        /** Slots in one window. */
        const val RANGES: Int = 4
    }
}
