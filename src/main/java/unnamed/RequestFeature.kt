package unnamed

/** What a play request asks of the stream beyond playing it: TIMESHIFT, pausing and rewinding live TV. */
enum class RequestFeature {
    TIMESHIFT,
}
