package unnamed

/** The stop-catch-up dialog's name for its arguments. */
typealias CatchUpArgs = CatchUpStopArgs
