package unnamed

/** The data source [ApiManager.getApiInfo] gives when there is no API: it loads nothing. */
class NoopLiveTvWorkerTask : PortalDataSource {
    override suspend fun renderInitialized() {}

    override suspend fun execute(forceRefresh: Boolean): Result<Unit> = Result.success(Unit)
}
