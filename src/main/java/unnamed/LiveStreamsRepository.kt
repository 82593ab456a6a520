package unnamed

import com.quatetia.core.stb.xcodes.strlines.StreamingLinesService
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.reactive.awaitFirstOrNull
import retrofit2.Retrofit

/** A streaming line's live TV: its categories and streams (player_api.php), asked through [source]. */
class LiveStreamsRepository(private val api: StalkerPortalProvider2, private val source: LiveStreamsListener, retrofit: Retrofit) {
    private val service = retrofit.create(StreamingLinesService::class.java)
    var liveCount = 0
    var categoryCount = 0

    suspend fun getLiveCategories(): List<CategoryInfo2> =
        source.wrap(service.getLiveTvCategories(), "getLiveCategories").awaitFirstOrNull().orEmpty().also { categoryCount = it.size }

    suspend fun getLiveChannels(): List<LiveTvStreamResponse> =
        source.wrap(service.getAllTvChannels(), "getLiveChannels").awaitFirstOrNull().orEmpty().also { liveCount = it.size }

    fun loadPagedCategoryItems(categoryId: String, sortOption: SortOption, flag: Boolean, page: Int): Flowable<List<LiveTvStreamResponse>> =
        source.wrap(service.getTvChannels(categoryId), "loadPagedCategoryItems")

    fun loadByName(name: String) = getStreamsByName(0, name, false)

    /** The streams whose name holds [name], in any case. */
    fun getStreamsByName(page: Int, name: String, flag: Boolean): Flowable<List<LiveTvStreamResponse>> =
        source.wrap(service.getAllTvChannels(), "getStreamsByName").map { all -> all.filter { it.name.orEmpty().contains(name, true) } }

    fun getSeriesEpg(request: StreamRequestInfo): MultiUrlSource = api.buildStreamUrl(request.streamId)
}
