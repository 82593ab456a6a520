package unnamed

import java.time.Instant

/** One row of `program_metadata`: the time range of a channel's stored guide and when it expires. */
data class ProgramMetadata(
    @JvmField val id: Long,
    @JvmField val channelId: Long,
    @JvmField val start: Instant,
    @JvmField val end: Instant,
    @JvmField val createdAt: Instant,
    @JvmField val expiredAt: Instant,
)
