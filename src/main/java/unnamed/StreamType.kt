package unnamed

/**
 * One enum for the kinds of stream the files name: the player a setting applies to (LIVE_TV, VOD:
 * ConfigurationStateHolder.getPlayerId picks the VOD player by ordinal 1, so these two come
 * first) and the kind of a portal stream command (channel, PVR, VOD, catch-up, none). [type] is
 * the number a caller's stream status is matched against (StatusMatchPredicate).
 */
enum class StreamType(val type: Int) {
    LIVE_TV(0),
    VOD(1),
    NONE(2),
    CHANNEL_STREAM(3),
    CHANNEL_STREAM_FOR_PVR(4),
    PVR_STREAM(5),
    VOD_STREAM(6),
    CATCH_UP_STREAM(7),
}
