package unnamed

/** One channel's programmes in an [EpgChannelsResult]. */
data class EpgChannelPrograms(val channelId: ChannelMetadata, val programs: List<EpgProgram>)
