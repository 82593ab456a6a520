package unnamed

/**
 * The state of the video player (BasePlayer, PlayerManager). PlayerManager names it PlaybackState and
 * VlcPlayer and the info bar PlaybackState2; RESTART_REQUESTED is the manager's request to start the held
 * stream again.
 */
enum class PlayerState {
    STOPPED,
    PREPARING,
    BUFFERING,
    PLAYING,
    PAUSED,
    RESTART_REQUESTED,
    ERROR,
    ;

    /** Holds nothing: MultiFunction reads it before matching a state. */
    companion object
}
