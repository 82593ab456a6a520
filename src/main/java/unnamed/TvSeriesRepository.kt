/*
 * Serves TV series data from the streaming-lines series API. resetState must run first: it fetches
 * the categories and all series and caches both. The listing, category and search methods then
 * filter, sort and page those caches, and ensureLoaded makes them throw while either cache is
 * null. Seasons and episodes are fetched per show through SeasonMapper and SeasonFetcher, ordered
 * by comparators built from the SortOption. buildSeasons groups episodes into Season objects by
 * season number.
 */
package unnamed

import com.quatetia.core.stb.xcodes.strlines.StreamingLinesTvSeriesApiService
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.reactive.awaitFirstOrNull
import retrofit2.Retrofit
import java.util.Locale

class TvSeriesRepository(
    private val apiManager: StalkerPortalProvider2,
    requestSource: RequestSource,
    serviceFactory: Retrofit,
) : TvSeriesApi {
    /**
     * Both caches stay null until resetState fills them.
     */
    private var categories: ArrayList<VodCategory>? = null
    private var tvSeriesList: ArrayList<VodItem>? = null
    val requestHelper: RequestHelper
    val tvSeriesService: StreamingLinesTvSeriesApiService

    init {
        requestHelper = requestSource
        tvSeriesService = serviceFactory.create(StreamingLinesTvSeriesApiService::class.java)
    }

    /**
     * Posts status 40, loads and maps the categories, posts 44, then loads and maps every series;
     * it returns false in every case.
     */
    override suspend fun resetState(): Boolean {
        apiManager.postStatusEvent(40)
        val operation = ApiOperation.VOD_GET_CATEGORIES
        val categories = tvSeriesService.getTvSeriesCategories(
            RequestHeader(ContentType.TV_SERIES, operation, false)
        )
        // A missing result becomes an empty list, so the cache ends up empty rather than null.
        val categoryList = requestHelper.wrap(categories, "loadTvSeriesCategories").awaitFirstOrNull() ?: emptyList()

        this.categories = ArrayList(categoryList.mapIndexed { index, tvSeriesCategory ->
            val id = index + 1
            val title = tvSeriesCategory.categoryName ?: "Category"
            VodCategory(
                tvSeriesCategory.categoryId,
                tvSeriesCategory.categoryId,
                title,
                id,
                title.lowercase(Locale.getDefault()).contains("adult", ignoreCase = false)
            )
        })

        apiManager.postStatusEvent(44)
        val allTvSeries = tvSeriesService.getAllTvSeries(
            RequestHeader(ContentType.TV_SERIES, ApiOperation.VOD_GET_MOVIES, false)
        )
        val seriesList = allTvSeries.awaitFirstOrNull() ?: emptyList()

        // The first genre is used as the item's category, or "0" when a series has none.
        // loadChannels treats "0" as every series.
        tvSeriesList = ArrayList(seriesList.map {
            // VodItem.java's (duration, variant, id, category, movieId, name, description, imageUrl, released, episodes,
            // genres, ratings, poster, backdrop, available, favorite): the year, createdAt, extra and trailer have no slot
            VodItem(0, 2, it.seriesId.toString(), it.genres.firstOrNull() ?: "0", it.seriesId.toString(),
                it.title ?: "[Unknown TV series #${it.seriesNumber}]", it.plot, it.cover, it.updatedAt,
                emptyList<Any>(), it.genres, emptySet<Any>(), null, null, true, false)
        })

        return false
    }

    override fun loadChannels(
        categoryId: String,
        sortOption: SortOption,
        includeAdult: Boolean,
        page: Int
    ): Flowable<VodPageResult> {
        ensureLoaded()
        // Any id other than "0" keeps the series whose first genre equals it.
        val channels = if (categoryId == "0") tvSeriesList!! else tvSeriesList!!.filter { vodItem -> vodItem.category == categoryId }
        // Pages arrive 1-based here, so page 1 asks getPage for page 0.
        val result = CommonUtils.getPage(page - 1, channels.sortedWith(CommonUtils.sortComparator(sortOption)))
        return Flowable.just(result)
    }

    override suspend fun getSeriesCategories(): List<VodCategory> {
        ensureLoaded()
        return categories!!
    }

    override fun loadSearchResults(page: Int, name: String, includeAdult: Boolean): Flowable<List<VodItem>> {
        ensureLoaded()
        // Search is a case-insensitive substring match on the name across all categories, always
        // sorted by name; the page is passed on unchanged, unlike in loadChannels.
        val filtered = tvSeriesList!!.filter { it.name.contains(name, ignoreCase = true) }
        val result = CommonUtils.getPagedSlice(page, filtered.sortedWith(CommonUtils.sortComparator(SortOption(SortOrder.SORT_BY_NAME, true))))
        return Flowable.just(result.items as List<VodItem>)
    }

    override fun loadSeasonEpisodes(
        categoryId: String,
        tvShowId: String,
        seasonId: String,
        sortOption: SortOption,
        page: Int
    ): Flowable<List<Episode2>> {
        val seasons = SeasonFetcher(this).invoke(tvShowId)

        // Sort orders not listed fall back to the episode id.
        var episodesComparator = when (sortOption.sortOrder) {
            SortOrder.SORT_BY_NUMBER -> Comparator.comparing(Episode2::episodeNum)
            SortOrder.SORT_BY_NAME -> Comparator.comparing(Episode2::title)
            SortOrder.SORT_BY_DATE -> Comparator.comparing(Episode2::added)
            else -> Comparator.comparing(Episode2::id)
        }

        // The comparator is reversed when isSortReverse is false, so SORT_BY_NUMBER without
        // reverse lists episode 10 before episode 1.
        if (!sortOption.isSortReverse) {
            episodesComparator = episodesComparator.reversed()
        }

        // If no season has seasonId, first throws NoSuchElementException inside the stream.
        return seasons.map { it.first { season -> season.id == seasonId }.episodes.sortedWith(episodesComparator) }
    }

    override fun loadTvShowSeasons(
        categoryId: String,
        tvShowId: String,
        sortOption: SortOption,
        page: Int
    ): Flowable<Any> {
        // Under the date comparator, seasons without a release_date come first, and they come last
        // once it is reversed below.
        var seasonsComparator: Comparator<Season> = when (sortOption.sortOrder) {
            SortOrder.SORT_BY_NUMBER -> Comparator.comparingInt { it.number }
            SortOrder.SORT_BY_NAME -> Comparator.comparing { it.name }
            else -> Comparator.comparing({ it.release_date }, Comparator.nullsFirst(Comparator.naturalOrder()))
        }

        if (!sortOption.isSortReverse) {
            seasonsComparator = seasonsComparator.reversed()
        }

        val seasonsFlowable = tvSeriesService.getSeriesInfo(
            tvShowId,
            RequestHeader(ContentType.VOD, ApiOperation.VOD_GET_SEASONS, false)
        )

        return requestHelper.wrap(seasonsFlowable, "getTvSeriesSeasons").map(
            SeasonMapper(
                this,
                tvShowId,
                seasonsComparator,
                categoryId
            )
        )
    }

    companion object {

        /**
         * Groups episodes by season number in the order each number first appears, and drops
         * numbers outside expectedSeasons when it is given. For example, episodes in seasons 2, 1,
         * 2 with expectedSeasons {1} give only "Season 1". Cover and plot come from info, or are
         * empty strings when it is null.
         */
        @JvmStatic
        fun buildSeasons(
            info: SeriesInfo?,
            episodes: List<Episode2>,
            expectedSeasons: Set<Int>?
        ): ArrayList<Season> {
            val byNumber = LinkedHashMap<Int, ArrayList<Episode2>>()
            for (ep in episodes) {
                val n = ep.season
                byNumber.getOrPut(n) { ArrayList() }.add(ep)
            }
            val seasonIds = byNumber.keys
            val filtered = if (expectedSeasons != null) {
                seasonIds.filter { it in expectedSeasons }
            } else {
                seasonIds.toList()
            }
            return ArrayList(filtered.map { seasonNumber ->
                // Season's id, name, number, cover, release_date and plot; the rest unknown
                Season(seasonNumber.toString(), null, 0, "Season $seasonNumber", null, null, seasonNumber, null,
                    info?.cover ?: "", null, null, null, 0, null, info?.plot ?: "", null, null, info?.plot ?: "", null, null, null, null)
            })
        }
    }

    /**
     * Runs at the start of each cache-based method, so an unloaded cache fails with a clear
     * message instead of a NullPointerException from the !! reads.
     */
    private fun ensureLoaded() {
        if (categories == null) {
            throw IllegalStateException("TV series categories not loaded")
        }
        if (tvSeriesList == null) {
            throw IllegalStateException("TV series not loaded")
        }
    }
}
