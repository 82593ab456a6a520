package unnamed

/**
 * The host must be a PlaybackController2, otherwise the cast throws.
 */
internal suspend fun ExtendedListener.forwardChannel(
    channel: Long,
    serverChannelId: Long,
    forPvr: Boolean
) = (this as PlaybackController2).requestStream(channel, serverChannelId, forPvr)
