package unnamed

import java.time.Instant

/**
 * One programme of a channel's guide as the EPG screens, the loader and the catch-up code use it.
 * [extra] is the provider's stream URL of the programme (EpgResultMapper), null when it has none.
 */
data class EpgProgram(
    val id: String,
    val start: Instant,
    val end: Instant,
    val name: String,
    val description: String?,
    val extra: String? = null,
) {
    /** Whether the programme runs at [now]: from its start, up to but not including its end. */
    fun isAiring(now: Instant): Boolean = !now.isBefore(start) && now.isBefore(end)
}
