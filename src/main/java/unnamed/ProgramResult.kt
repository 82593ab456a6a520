package unnamed

import java.time.Instant

/** A stored programme with its row id ([id]) and channel row id ([channel]). */
data class ProgramResult(
    val id: Long,
    val channel: Long,
    val programId: String,
    val start: Instant,
    val end: Instant,
    val name: String,
    val description: String?,
)
