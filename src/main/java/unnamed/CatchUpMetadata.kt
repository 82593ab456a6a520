package unnamed

/** What a catch-up download stores with it (as JSON): its channel's row id and the guide's programme id. */
data class CatchUpMetadata(val channelId: Long, val programId: String)
