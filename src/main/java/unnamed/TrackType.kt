package unnamed

/** The kind of a stream's track, as the player lists and selects them. */
enum class TrackType {
    VIDEO,
    AUDIO,
    SUBTITLES,
    METADATA,
    UNKNOWN,
}
