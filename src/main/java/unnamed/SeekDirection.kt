package unnamed

/** Which way a seek moves the position. */
enum class SeekDirection {
    NONE,
    FORWARD,
    BACKWARD,
    FAST_FORWARD,
    REWIND,
}
