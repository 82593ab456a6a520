package unnamed

/** What a played stream is: a live channel, its catch-up, a recording, or a radio station. */
enum class ContentType2 {
    LIVE_TV,
    CATCH_UP,
    PVR,
    RADIO;

    fun isAnyOf(vararg types: ContentType2): Boolean = this in types
}
