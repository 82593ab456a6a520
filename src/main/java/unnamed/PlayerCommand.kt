package unnamed

/** A command the player's current stream accepts (the seek states list the ones they take). */
enum class PlayerCommand {
    PLAY_PAUSE,
    STOP,
    SEEK_FORWARD,
    SEEK_BACKWARD,
    SEEK_IN_CURRENT_MEDIA_ITEM,
    SEEK_TO_LIVE_STREAM,
    /** Recording the stream (ExoPlayerAdapter: a recording data source is attached). */
    RECORDING,
}
