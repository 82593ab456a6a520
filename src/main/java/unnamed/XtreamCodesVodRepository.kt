package unnamed

import android.net.Uri
import com.quatetia.getbuzz.core.stb.api.impl.xtreamcodes.XtreamCodesApiService
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.await
import java.util.regex.Pattern

/**
 * A class for working with Xtream Codes API.
 */
class XtreamCodesVodRepository(configuration: ApiConfiguration) : StalkerBaseProvider(configuration) {
    companion object {
        @JvmField
        val SEASON_PATTERN: Pattern = Pattern.compile("Season (\\d+)")
        @JvmField
        val TITLE_SEASON_PATTERN: Pattern = Pattern.compile("(.*?)\\s+S(\\d+)")
        @JvmField
        val DURATION_PATTERN: Pattern = Pattern.compile("(\\d+):(\\d+)")
    }

    lateinit var service: XtreamCodesApiService

    override fun initServices(portal: Uri, macAddress: String) {
        // Every "/c/" is removed before base setup, e.g. "host/c/" becomes "host/".
        super.initServices(Uri.parse(portal.toString().replace("/c/", "/")), macAddress)

        // Created only after base setup, which receives the rewritten portal.
        service = createService(XtreamCodesApiService::class.java)
    }

    override fun getPagedChannels(
        category: String?,
        filter: Int?
    ) = service.getTvCreateLink(
        connectionsInfoId, category, filter,
        RequestTag(ContentType.LIVE_TV, ApiOperation.NONE, true)
    )

    /**
     * The filtered flag is sent to the service as 1 or 0.
     */
    override fun getTvChannels(
        filtered: Boolean
    ) = service.getAllTvChannels(
        connectionsInfoId, if (filtered) 1 else 0,
        RequestTag(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    override fun getVodCategories() = service.getAccountMainInfo(
        connectionsInfoId
    )
        .map { it.toAccountInfo() }

    override fun getRadioCategories() = service.getTvGenres(
        connectionsInfoId,
        RequestTag(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    /**
     * Only the category "fav" sets the favourites argument to 1.
     */
    override fun getEpgEntries(
        page: Int,
        genre: String?,
        category: String?
    ) = service.getTvChannels(
        connectionsInfoId, genre, 0, category, page, if (category == "fav") 1 else 0,
        RequestTag(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    override fun getVodModules(): Flowable<List<VodModule>> = service.getModules(connectionsInfoId)

    /**
     * The page is sent unchanged here, and the favourites flag is sent as 1 or 0.
     */
    override fun getVodMovies(
        categoryId: String,
        sortOption: SortOption,
        favorites: Boolean,
        page: Int
    ): Flowable<TvSeriesResult> = makeRequestFlowable2(
        service.getTvSeries(
            connectionsInfoId,
            normalizeCategoryId(categoryId),
            sortOptionToQuery(sortOption.queryParam),
            if (favorites) 1 else 0, 0, 0,
            "0", "0", "0",
            page,
            RequestTag(ContentType.TV_SERIES, ApiOperation.VOD_GET_MOVIES, false)
        ), "loadTvSeriesMovies"
    ).map(SeriesMapper(this, 1))

    /**
     * The page is sent as page + 1, and tvShowId fills the first of the three string slots.
     */
    override fun getVodMovieInfo(
        categoryId: String,
        tvShowId: String,
        sortOption: SortOption,
        page: Int
    ): Flowable<TvSeries> = makeRequestFlowable2(
        service.getTvSeries(
            connectionsInfoId,
            normalizeCategoryId(categoryId),
            sortOptionToQuery(sortOption.queryParam),
            0, 0, 0,
            tvShowId, "0", "0",
            page + 1,
            RequestTag(ContentType.TV_SERIES, ApiOperation.VOD_GET_EPISODE_INFO, false)
        ), "getTvSeriesShowInfo"
    ).map(ShowInfoMapper(4, this, tvShowId))

    /**
     * Always returns an empty Flowable without calling the service.
     */
    override fun getSeasonMovies(
        categoryId: String,
        tvShowId: String,
        seasonId: String,
        sortOption: SortOption,
        page: Int
    ): Flowable<TvSeriesSeasonResult> = Flowable.empty()

    /**
     * The search page is also sent to the service as page + 1.
     */
    override fun searchTvSeries(
        page: Int,
        name: String,
        forceRefresh: Boolean
    ) = makeRequestFlowable2(
        service.searchTvSeries(
            connectionsInfoId, name, page + 1,
            RequestTag(ContentType.TV_SERIES, ApiOperation.VOD_GET_MOVIES, false)
        ), "searchTvSeriesFlow"
    )
        .map(FunctionAdapter(2, SearchResultParser))
        .map(SeriesMapper(this, 2))

    override suspend fun loadCategories(): List<CategoryModel> {
        // Progress of 40 is reported before the categories request starts.
        reportProgress(ProgressEvent(ProgressSource.DEFAULT, 40))
        val single = callApiFlowable(CategoriesRequest(this, 5))
            .v(SeriesMapper(this, 0))
            .O(Flowable.empty())
            .h(CategoriesTransformer(1, this))
            .map(FunctionAdapter(2, CategoryListParser))
            .c0()
        // A category titled "*" is renamed "All", and indices follow this final order.
        return ff1.C0(single.await())
            .map { if ("*" == it.title) it.copy(title = "All") else it }
            .mapIndexed(::vodCatToCat)
    }

    override suspend fun playVodMovie(
        item: VodItem
    ): VodStreamLink? {
        // only these item types can be played by this provider
        return when (item.type) {
            // Any other type is logged and yields null instead of throwing.
            16, 17, 128, 129, 512, 513, 1024, 1025 -> createVodStreamLink(item.id, item.cmd, item.series)
            else -> {
                AppLog.tree.log("Cannot create VOD link for item. This provider doesn't support item type %s", item)
                null
            }
        }
    }

    override fun setLastId(
        lastItemId: Long
    ) = service.setLastId(
        connectionsInfoId, lastItemId,
        RequestTag(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    override fun getTvPlayLog(
        link: String?,
        number: Int,
        type: Int,
        position: Int,
        extra: String?
    ) = service.getTvPlayLog(
        connectionsInfoId, link, number, type, position, extra,
        RequestTag(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    override fun watchdog() = service.watchdog(
        connectionsInfoId, 1, 0,
        RequestTag(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    override fun watchdogConfirm(
        eventId: Int
    ) = service.watchdogConfirm(
        connectionsInfoId, eventId,
        RequestTag(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    /**
     * Subscribed on the IO scheduler, so the request runs off the caller's thread.
     */
    override fun checkItem(id: String): Flowable<Boolean> = callApiFlowable(ItemRequest(this, id, 0))
        .v(ResponseMappers.ITEM_RESPONSE_CHECK)
        .map(ResponseMappers.ITEM_RESPONSE_TO_RESULT)
        .O(Flowable.just(true))
        .subscribeOn(Schedulers.io())

    /**
     * Same chain as checkItem, but with the details request and mappers.
     */
    override fun checkItemDetails(id: String): Flowable<Boolean> = callApiFlowable(ItemRequest(this, id, 1))
        .v(ResponseMappers.DETAILS_RESPONSE_CHECK)
        .map(ResponseMappers.DETAILS_RESPONSE_TO_RESULT)
        .O(Flowable.just(true))
        .subscribeOn(Schedulers.io())

    /**
     * Ignores uri and always returns this provider's connectionsInfoId.
     */
    override fun getConnectionsInfoId(uri: Uri): String = connectionsInfoId

    override fun resolveRelativeUrl(
        uri: Uri
    ): StreamUrl {
        // The whole uri string is parsed as is, with nothing joined to it.
        return StreamUrlParser.parse(uri.toString())
    }
}
