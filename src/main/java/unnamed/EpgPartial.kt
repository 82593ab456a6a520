package unnamed

data class EpgPartial(val result: EpgResult) : EpgCacheResult
