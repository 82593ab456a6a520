package unnamed

/** A load failed: [reason] 1 for no data or no login, 2 for an exception ([e]). */
data class EpgError(val details: String? = null, val e: Throwable? = null, val reason: Int = 0) : EpgResult2
