package unnamed

data class EpgSuccess(val result: EpgResult) : EpgCacheResult
