package unnamed

/** The outcome of one EPG load: an [EpgResult], an [EpgError] or [EpgCancelled]. */
sealed interface EpgResult2
