package unnamed

/** A channel's stored guide for a time window: its metadata and the programmes found. */
data class ProgramCacheEntry(
    val meta: StreamMetadata,
    val items: List<EpgProgramItem>,
)
