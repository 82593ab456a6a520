package unnamed

// Error handler for the favorites sync flow
internal class FavoritesSyncErrorCoroutine(private val updater: VodCategoryUpdater) {
    /**
     * The error is logged and reported, not rethrown.
     */
    suspend fun run(e: Throwable) {
        AppLog.e(e, "Cannot sync favorites")
        (updater.getApi() as EventReporter).sendEvent(82)
    }
}
