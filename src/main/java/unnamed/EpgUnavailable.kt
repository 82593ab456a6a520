package unnamed

/** The connection's EPG API is not available (not loaded yet, or none). */
class EpgUnavailable : Exception("EPG API is not available")
