package unnamed

/** The stream builders' and requests' name for a play request's [PlaybackOption]s (the same values). */
typealias PlaybackFlag = PlaybackOption
