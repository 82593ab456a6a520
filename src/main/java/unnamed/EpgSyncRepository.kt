package unnamed

/** Written (no first-commit file): the store SourceCollector clears of expired guide rows. */
interface EpgSyncRepository {
    suspend fun deleteExpired()
}
