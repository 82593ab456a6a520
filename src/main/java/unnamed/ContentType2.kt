package unnamed

/** What a played stream is: a live channel, its catch-up, a recording, or a radio station. */
enum class ContentType2 {
    /** A request that names none (ExoPlayerAdapter: no seeking); the order is ExoPlayerAdapter's. */
    NONE,
    LIVE_TV,
    VOD,
    CATCH_UP,
    PVR,
    RADIO;

    fun isAnyOf(vararg types: ContentType2): Boolean = this in types
}
