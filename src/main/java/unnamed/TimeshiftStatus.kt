package unnamed

/** Whether the playing stream can be paused and rewound (timeshift); the player starts with NOT_AVAILABLE. */
enum class TimeshiftStatus {
    NOT_AVAILABLE,
    AVAILABLE,
}
