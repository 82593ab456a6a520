package unnamed

/** Options of Player.stopPlayback: KEEP_RESTART_CALLBACK keeps the stream job and URL supplier across the stop. */
enum class StopPlaybackFlags {
    KEEP_RESTART_CALLBACK,
}
