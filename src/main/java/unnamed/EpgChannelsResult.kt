package unnamed

/** Programmes of several channels at once (a portal's data table), by the portal's channel key. */
data class EpgChannelsResult(val channels: List<EpgChannelPrograms>, val flags: Set<RefreshMode>) : EpgResponse3
