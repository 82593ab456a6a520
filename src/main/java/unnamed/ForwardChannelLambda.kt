package unnamed

/**
 * The host must be a ForwardChannelHostImpl, otherwise the cast throws.
 */
internal suspend fun ForwardChannelHost.forwardChannel(
    channel: Long,
    serverChannelId: Long,
    forPvr: Boolean
) = (this as ForwardChannelHostImpl).fetchChannel(channel, serverChannelId, forPvr)
