package unnamed

object EpgEmpty : EpgCacheResult
