package unnamed

import java.time.Instant

/** A programme of a stored guide, without its row and channel ids. */
data class EpgProgramItem(
    val programId: String,
    val name: String,
    val description: String?,
    val start: Instant,
    val end: Instant,
)
