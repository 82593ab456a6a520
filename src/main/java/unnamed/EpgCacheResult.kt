package unnamed

/** What the stored guide holds for a request: all of it, part of it, or nothing. */
sealed interface EpgCacheResult
