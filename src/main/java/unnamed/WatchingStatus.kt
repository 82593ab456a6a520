package unnamed

/** How far the user has watched a movie or episode. */
enum class WatchingStatus {
    NOT_STARTED,
    STARTED,
    FINISHED
}
