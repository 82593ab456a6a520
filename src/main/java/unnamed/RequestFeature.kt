package unnamed

/**
 * What a play request asks of the stream beyond playing it: TIMESHIFT, pausing and rewinding live TV;
 * RECORDING and CATCH_UP (the live TV session's stream options).
 */
enum class RequestFeature {
    RECORDING,
    CATCH_UP,
    TIMESHIFT,
}

/** The live TV session's name of the stream's features. */
typealias StreamOption = RequestFeature
