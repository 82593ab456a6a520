/*
 * Extends StalkerBaseProvider to serve live TV, VOD and series data through a Retrofit
 * XtreamCodesApiService, with apiPath as the first argument of every service call. onUriReceived
 * must run first, since it sets baseUri, apiPath and service before it passes the rewritten portal
 * to the base class. Live TV methods return the service call as built. Series reads go through
 * subscribeWithRetry, or through callApiFlowable with withRetry, and are then mapped to pages,
 * VodPageResult values or category models.
 */
package unnamed

import android.net.Uri
import com.fasterxml.jackson.databind.JsonNode
import com.quatetia.getbuzz.core.stb.api.impl.xtreamcodes.XtreamCodesApiService
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import java.util.function.Supplier
import java.util.regex.Pattern

/**
 * A class for working with Xtream Codes API.
 */
class XtreamCodesVodRepository(configuration: ApiConfiguration) : StalkerBaseProvider(configuration), VodContentApi {
    /**
     * Shared compiled patterns: with find, "Season 3" captures 3, "Show Name S02" captures "Show
     * Name" and 02 because the lazy group stops at the whitespace before S, and "45:30" captures
     * 45 and 30.
     */
    companion object {
        @JvmField
        val SEASON_PATTERN: Pattern = Pattern.compile("Season (\\d+)")
        @JvmField
        val TITLE_SEASON_PATTERN: Pattern = Pattern.compile("(.*?)\\s+S(\\d+)")
        @JvmField
        val DURATION_PATTERN: Pattern = Pattern.compile("(\\d+):(\\d+)")
    }

    /**
     * Assigned in onUriReceived; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var service: XtreamCodesApiService

    /** The portal's movie and series categories (VodCategoryUpdaters), as ApiFactoryRegistry builds them. */
    lateinit var movieCategoriesLazy: kotlin.Lazy<CategoryProvider>
    /**
     * Each getter forces its lazy on first read, and it throws if the lazy itself was never
     * assigned.
     */
    override val movieCategories: CategoryProvider get() = movieCategoriesLazy.value
    lateinit var seriesCategoriesLazy: kotlin.Lazy<CategoryProvider>
    override val seriesCategories: CategoryProvider get() = seriesCategoriesLazy.value

    /** The movie updater's hooks: the portal's VOD categories and a page (from 1) of a category's movies. */
    override suspend fun fetchCategories(): List<VodCategory> = loadVodCategories().map { it as VodCategory }

    /**
     * Sends page - 1, so page 1 requests 0. It then reads total_items, max_page_items and the data
     * array. With Jackson's path, a missing count reads as 0 and a missing data array gives an
     * empty list.
     */
    override fun loadVodPage(categoryId: String, sortOption: SortOption, isFavorites: Boolean, page: Int): Flowable<VodPageResult> =
        loadVodMovies(categoryId, sortOption, isFavorites, page - 1).map { js ->
            VodPageResult((js as JsonNode).path("total_items").asInt(), js.path("max_page_items").asInt(), js.path("data").map(::toVodItem))
        }

    /** The handshake (in no file for this provider): AuthService's. */
    override fun makeHandshakeRequest(force: Boolean): Flowable<out Any> = authService.handshake(apiPath, null).toFlowable()

    override fun onUriReceived(portal: Uri?, macAddress: String?) {
        // Every "/c/" is removed before base setup, e.g. "host/c/" becomes "host/".
        // Created before the base's sign-in starts, on the rewritten portal (the base's last step).
        baseUri = Uri.parse(portal.toString().replace("/c/", "/"))
        // A null MAC address becomes an empty apiPath rather than null.
        apiPath = macAddress ?: ""
        // The service is created here, so no request method below may run before onUriReceived.
        service = retrofit.create(XtreamCodesApiService::class.java)
        // A null portal is not rejected: toString yields the text null, which is then parsed like
        // any other portal string.
        super.onUriReceived(Uri.parse(portal.toString().replace("/c/", "/")), macAddress)
    }

    /**
     * Among all RequestHeaders in this class, only this one passes true as its third argument.
     */
    override fun makeChannelLinkRequest(
        category: String,
        filter: Int?
    ) = service.getTvCreateLink(
        apiPath, category, filter,
        RequestHeader(ContentType.LIVE_TV, ApiOperation.NONE, true)
    )

    /**
     * The filtered flag is sent as 1 for true and 0 for false.
     */
    override fun makeAllChannelsRequest(
        filtered: Boolean
    ) = service.getAllTvChannels(
        apiPath, if (filtered) 1 else 0,
        RequestHeader(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    /**
     * Like getVodModules and the favorite removal, this sends only apiPath and no RequestHeader.
     */
    override fun makeAccountInfoRequest() = service.getAccountMainInfo(
        apiPath
    )

    override fun makeGenresRequest() = service.getTvGenres(
        apiPath,
        RequestHeader(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    /**
     * The favorites flag comes from the category: "fav" sends 1 and any other category sends 0.
     * Genre, category and page pass through unchanged, with 0 fixed in the third slot.
     */
    override fun makeEpgRequest(
        page: Int,
        genre: String,
        category: String
    ) = service.getTvChannels(
        apiPath, genre, 0, category, page, if (category == "fav") 1 else 0,
        RequestHeader(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    override fun getVodModules(): Flowable<ModulesResponse> = service.getModules(apiPath)

    /**
     * Page passes through as given and favorites becomes 1 or 0. The two other numeric slots are 0
     * and the three string slots are "0". Retries are labelled loadTvSeriesMovies, and only each
     * response's page is kept.
     */
    fun getVodMovies(
        categoryId: String,
        sortOption: SortOption,
        favorites: Boolean,
        page: Int
    ): Flowable<SeriesResponse.Page> = subscribeWithRetry(
        service.getTvSeries(
            apiPath,
            normalizeCategoryId(categoryId),
            getVodSortKey(sortOption.sortOrder),
            if (favorites) 1 else 0, 0, 0,
            "0", "0", "0",
            page,
            RequestHeader(ContentType.TV_SERIES, ApiOperation.VOD_GET_MOVIES, false)
        ), "loadTvSeriesMovies"
    ).map { it.page }

    /**
     * This is the same call as getVodMovies, with tvShowId in the first string slot and the
     * favorites flag fixed at 0. It sends page + 1, so page 0 requests 1.
     */
    fun getVodMovieInfo(
        categoryId: String,
        tvShowId: String,
        sortOption: SortOption,
        page: Int
    ): Flowable<SeriesResponse.Page> = subscribeWithRetry(
        service.getTvSeries(
            apiPath,
            normalizeCategoryId(categoryId),
            getVodSortKey(sortOption.sortOrder),
            0, 0, 0,
            tvShowId, "0", "0",
            page + 1,
            RequestHeader(ContentType.TV_SERIES, ApiOperation.VOD_GET_EPISODE_INFO, false)
        ), "getTvSeriesShowInfo"
    ).map { it.page }

    /**
     * Returns a Flowable that completes with no pages, whatever the arguments.
     */
    fun getSeasonMovies(
        categoryId: String,
        tvShowId: String,
        seasonId: String,
        sortOption: SortOption,
        page: Int
    ): Flowable<SeriesResponse.Page> = Flowable.empty()

    /**
     * Also sends page + 1, with name as the search text, and keeps only the page part of each
     * response.
     */
    fun searchTvSeries(
        page: Int,
        name: String,
        forceRefresh: Boolean
    ) = subscribeWithRetry(
        service.searchTvSeries(
            apiPath, name, page + 1,
            RequestHeader(ContentType.TV_SERIES, ApiOperation.VOD_GET_MOVIES, false)
        ), "searchTvSeriesFlow"
    )
        .map { it.page }

    /** The series requests as ContentRepository (the series updater) reads them: a page from 1, as sent; no series list to load first. */
    override fun getContent(category: String, sortOption: SortOption, isFavorites: Boolean, page: Int): Flowable<VodPageResult> =
        getVodMovies(category, sortOption, isFavorites, page).map { VodPageResult(it.totalItems, it.maxPageItems, it.items.map(::toVodItem)) }
    override suspend fun getContentCategories() = loadCategories()
    /**
     * getIsChildSeries answers with isWatched, and getIsGenreSeries answers with isFavorite, for
     * the same id.
     */
    override fun getIsChildSeries(id: String) = isWatched(id)
    override fun getIsGenreSeries(id: String) = isFavorite(id)
    /**
     * The no-argument getContent does nothing and returns at once.
     */
    override suspend fun getContent() {}

    /**
     * Dispatches a ResumeResult carrying the settings id and 40 before any request is made. It
     * then fetches the series categories, renames a "*" title to "All", and turns each category
     * into a model indexed by its position, so the third becomes index 2.
     */
    suspend fun loadCategories(): List<VodCategory> {
        dispatchEvent(ResumeResult(settings.id, 40))
        // switchIfEmpty(Flowable.empty()) keeps an empty source empty, so toList yields an empty
        // list rather than failing.
        val single = callApiFlowable(Supplier { service.getTvSeriesCategories(apiPath, RequestHeader(ContentType.TV_SERIES, ApiOperation.VOD_GET_CATEGORIES, false)) })
            .flatMap { withRetry(it, "loadTvSeriesCategories") }
            .switchIfEmpty(Flowable.empty())
            .flatMapIterable { (it as CategoriesResponse).categories }
            .toList()
        // await suspends until the single list arrives and rethrows any upstream error.
        return single.await()
            .map { if ("*" == it.title) CategoriesResponse.Category(it.id, "All", it.alias, it.censored) else it }
            .mapIndexed { index, it -> toCategoryModel(index, GenresResponse.Genre(it.id, it.title, it.alias, it.censored)) }
    }

    suspend fun playVodMovie(
        item: JsonNode
    ): StreamUrlResult? {
        // only these item types can be played by this provider
        return when (item.path("type").asInt()) {
            // Reads id and cmd as text, and reads series as an int that defaults to -1 when it is
            // missing or not numeric.
            16, 17, 128, 129, 512, 513, 1024, 1025 -> createVodStreamLink(item.path("id").asText(), item.path("cmd").asText(), item.path("series").asInt(-1))
            else -> {
                // Any other type, including a missing one read as 0, is logged and yields null.
                Timber.e("Cannot create VOD link for item. This provider doesn't support item type %s", item)
                null
            }
        }
    }

    override fun makeLastChannelRequest(
        lastItemId: Long
    ) = service.setLastId(
        apiPath, lastItemId,
        RequestHeader(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    /**
     * All five arguments go to the play-log call unchanged, under a live TV header.
     */
    override fun makeLogEventRequest(
        link: String?,
        number: Int,
        type: Int,
        position: Int,
        extra: String?
    ) = service.getTvPlayLog(
        apiPath, link, number, type, position, extra,
        RequestHeader(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    /**
     * The watchdog call always sends 1 and 0 after apiPath.
     */
    override fun makeWatchdogRequest() = service.watchdog(
        apiPath, 1, 0,
        RequestHeader(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    override fun makeEventConfirmRequest(
        eventId: Int
    ) = service.watchdogConfirm(
        apiPath, eventId,
        RequestHeader(ContentType.LIVE_TV, ApiOperation.NONE, false)
    )

    /**
     * Adds the id to the favorite series on an IO thread and emits true, also when the call
     * produces nothing. Errors are not turned into false here.
     */
    fun checkItem(id: String): Flowable<Boolean> = callApiFlowable(Supplier { service.addFavoriteSeries(apiPath, id, RequestHeader(ContentType.TV_SERIES, ApiOperation.NONE, false)) })
        .flatMap { withRetry(it, "addFavoriteSeries") }
        .map { true }
        .switchIfEmpty(Flowable.just(true))
        .subscribeOn(Schedulers.io())

    /**
     * Removes the id from the favorite series with no RequestHeader; otherwise it behaves like
     * checkItem and emits true on success or on an empty result.
     */
    fun checkItemDetails(id: String): Flowable<Boolean> = callApiFlowable(Supplier { service.delFavoriteSeries(apiPath, id) })
        .flatMap { withRetry(it, "delFavoriteSeries") }
        .map { true }
        .switchIfEmpty(Flowable.just(true))
        .subscribeOn(Schedulers.io())

    /**
     * Ignores uri and always returns this provider's apiPath.
     */
    override fun resolveApiPath(uri: Uri): String = apiPath

    /**
     * Wraps the whole uri text unchanged, with nothing resolved against baseUri.
     */
    fun resolveRelativeUrl(
        uri: Uri
    ): StreamUrl {
        return StreamUrl(uri.toString())
    }
}
