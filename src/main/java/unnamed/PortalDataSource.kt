package unnamed

/** The content store of a connection's API ([BaseApiManager.dataSource]; the first commit's LiveTvWorkerTask, which LiveTvSyncer is). */
interface PortalDataSource {
    /** Loads the connection's live TV (categories and channels) afresh, as at its first start. */
    suspend fun renderInitialized()

    /** Makes sure the live TV is loaded: loaded at the source's start, afresh when [forceRefresh]. */
    suspend fun execute(forceRefresh: Boolean): Result<Unit>
}
