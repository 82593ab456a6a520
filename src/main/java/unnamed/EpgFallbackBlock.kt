package unnamed

/**
 * The fallback of [EpgLoader.fetchEpgWithFallback]: loads the request from the connection's API,
 * which stores the answer, and keeps the programmes of the window asked for.
 */
class EpgFallbackBlock(
    private val request: EpgFallbackRequest,
    private val loader: EpgLoader,
    @Suppress("unused") private val ext: String?,
    private val portalId: Long,
    private val api: MovieRepository2,
) {
    suspend fun run(): EpgResult2 {
        val loaded = loader.loadProgramsDirect(portalId, api, request)
        return loader.mapEpgResult(loaded.query, loaded.response)
    }
}
