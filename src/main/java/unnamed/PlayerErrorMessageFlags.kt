package unnamed

/** How a player error message is worded: TIMESHIFT wraps it in the timeshift error. */
enum class PlayerErrorMessageFlags {
    TIMESHIFT,
}
