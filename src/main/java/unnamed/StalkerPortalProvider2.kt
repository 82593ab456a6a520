/*
 * Serves live channels, movies, series, EPG and stream addresses for one portal line, once its
 * address has been received. onUriReceived must run before most other members: it sets baseUri,
 * the Retrofit service, the API and active EPG providers, the EPG loader and the catch-up
 * provider, which are all lateinit. applyPortalSettings later fills baseUrl, the server time zone
 * and accountData from an auth response. Live, series and movie requests go to three delegates
 * that share one lazily built Retrofit instance. Stream addresses join baseUrl, the credentials, a
 * stream id and a file extension taken from a RequestType.
 */
package unnamed

import android.net.Uri
import androidx.work.WorkManager
import com.quatetia.core.stb.xcodes.strlines.StreamingLinesService
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.rx3.awaitSingleOrNull
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.EnumSet
import java.util.Locale
import java.util.TimeZone

class StalkerPortalProvider2(
    configuration: ApiConfiguration,
    val epgAutoUpdateManager: IEpgAutoUpdateManager
) : BaseApiManager(configuration), VodContentApi {

    /**
     * When set, getCredentials takes its username and password in place of the settings' login and
     * password.
     */
    var portalCredentials: PortalCredentials? = null
    /**
     * Null until applyPortalSettings runs; until then buildStreamUrl and buildStreamUrls put
     * "-invalid base url-" in its place.
     */
    private var baseUrl: String? = null
    /**
     * Starts as the device zone, which onUriReceived hands to the API EPG provider;
     * applyPortalSettings replaces it with the server's zone.
     */
    private var serverTimeZone: ZoneId = ZoneId.systemDefault()
    private lateinit var apiService: StreamingLinesService
    private lateinit var serverEpgProvider: ComponentSettings
    /**
     * The init block below reads retrofit, so this Retrofit instance is created while the object
     * is being constructed.
     */
    private val retrofitLazy: kotlin.Lazy<Retrofit> = lazy(RetrofitInitializer(this))
    private lateinit var serverApiEpgProvider: StreamingLinesEpgProvider
    private lateinit var serverEpgLoader: AsyncDataSource
    private lateinit var catchUpProvider: CatchUpProvider
    private val retrofit: Retrofit
        get() = retrofitLazy.value
    private val liveStreamsEnabled: Boolean = true
    private val liveStreamsProvider: LiveStreamsRepository
    private val seriesProvider: TvSeriesRepository
    /**
     * The stream formats the line offers: isLoggedIn is true only when the list is non-empty, and
     * buildStreamUrl makes one address for each entry other than RTMP.
     */
    var channels: List<RequestType> = listOf()

    init {
        // Передаём ссылку на родительский объект (this)
        this.liveStreamsProvider = LiveStreamsRepository(this, LiveStreamsListener(this), retrofit)
        this.seriesProvider = TvSeriesRepository(this, TvSeriesListener(this), retrofit)
    }

    fun isLiveStreamsEnabled() = liveStreamsEnabled

    /** The line's movie categories and movies (a VodCategoryUpdater), as ApiFactoryRegistry builds them. */
    lateinit var movieCategoriesLazy: kotlin.Lazy<CategoryProvider>
    /**
     * Throws UninitializedPropertyAccessException if read before movieCategoriesLazy has been
     * assigned.
     */
    override val movieCategories: CategoryProvider get() = movieCategoriesLazy.value
    /**
     * Created on first use, which can be movie loading, the category list, a page request or a VOD
     * search.
     */
    private val vodContent: VodContentLoader by lazy { VodContentLoader(this, LiveStreamsListener(this), retrofit) }

    /** The line's series categories and series (a ContentRepository, type 3), as ApiFactoryRegistry builds them. */
    lateinit var seriesCategoriesLazy: kotlin.Lazy<CategoryProvider>
    override val seriesCategories: CategoryProvider get() = seriesCategoriesLazy.value

    /** The series' counterparts of [fetchMovies] and [loadVodPage], which the series updater reads. */
    suspend fun fetchSeries() {
        seriesProvider.resetState()
    }

    fun loadSeriesPage(categoryId: String, sortOption: SortOption, page: Int): Flowable<VodPageResult> =
        seriesProvider.loadChannels(categoryId, sortOption, false, page)

    /** The series requests as ContentRepository (the series updater) reads them. */
    override fun getContent(category: String, sortOption: SortOption, isFavorites: Boolean, page: Int) =
        loadSeriesPage(category, sortOption, page)
    override suspend fun getContentCategories() = getSeriesCategories()
    override fun getIsChildSeries(id: String) = isWatched(id)
    override fun getIsGenreSeries(id: String) = isFavorite(id)
    override suspend fun getContent() = fetchSeries()

    override suspend fun fetchMovies() {
        vodCategoriesAndMoviesLoader(vodContent)
    }

    /**
     * Fails until the loader has filled its categories, so fetchMovies has to complete first.
     */
    override suspend fun fetchCategories(): List<VodCategory> = vodContent.categories ?: throw IllegalStateException("Movie categories not loaded")

    override fun loadVodPage(categoryId: String, sortOption: SortOption, isFavorites: Boolean, page: Int): Flowable<VodPageResult> =
        vodContent.loadVodPage(categoryId, sortOption, page)

    suspend fun getLiveChannels(): List<LiveTvStreamResponse> {
        return liveStreamsProvider.getLiveChannels()
    }

    fun loadSeasonEpisodes(
        categoryId: String,
        tvShowId: String,
        seasonId: String,
        sortOption: SortOption,
        page: Int
    ): Flowable<List<Episode2>> {
        return seriesProvider.loadSeasonEpisodes(categoryId, tvShowId, seasonId, sortOption, page)
    }

    suspend fun getLiveCategories(): List<CategoryInfo2> {
        return liveStreamsProvider.getLiveCategories()
    }

    /** A season's episodes (ChannelDataSource's name for them, as the season screen asks): loadSeasonEpisodes. */
    override fun loadEpisodes(categoryId: String, tvShowId: String, seasonId: String, sortOption: SortOption, limit: Int): Flowable<Any> =
        loadSeasonEpisodes(categoryId, tvShowId, seasonId, sortOption, limit).map<Any> { it }

    override fun loadTvShowSeasons(categoryId: String, tvShowId: String, sortOption: SortOption, page: Int): Flowable<out Any> {
        return seriesProvider.loadTvShowSeasons(categoryId, tvShowId, sortOption, page)
    }

    /** The content a screen asked for last (the search screen's applyCategory): its search gives that content's titles. */
    private var requestedType: ContentType? = null

    override fun sendRequest(request: RequestHeader) {
        // Keeps only the content type. The next loadSearchResults call reads it.
        requestedType = request.contentType
    }

    override fun loadSearchResults(page: Int, name: String, flag: Boolean): Flowable<out Any> {
        // VOD searches go to the movie loader, which takes no flag. A null type (no sendRequest
        // yet) and every other type search the series.
        if (requestedType == ContentType.VOD) return vodContent.loadSearchResults(page, name)
        return seriesProvider.loadSearchResults(page, name, flag)
    }

    fun isCatchUpSupported(id: Int): Boolean {
        // Returns false for every id.
        return false
    }

    fun loadPagedCategoryItems(categoryId: String, sortOption: SortOption, flag: Boolean, page: Int): Flowable<List<LiveTvStreamResponse>> {
        return liveStreamsProvider.loadPagedCategoryItems(categoryId, sortOption, flag, page)
    }

    suspend fun getSeriesCategories(): List<VodCategory> {
        return seriesProvider.getSeriesCategories()
    }

    suspend fun getRadioChannels(id: String): List<VodCategory> {
        // Always an empty list, whatever the id.
        return listOf()
    }

    /**
     * Reading this before onUriReceived has set an EPG provider throws
     * UninitializedPropertyAccessException.
     */
    override val epgSettings: ComponentSettings get() = serverEpgProvider

    override suspend fun loadTvGenres(): List<VodCategory> {
        // A null response becomes an empty list. Numbers count from 1 in response order, and the
        // category id fills both id arguments. Example: [News, "Adult Films"] gives News number 1
        // and "Adult Films" number 2 with isAdult true.
        val categories = subscribeWithRetry(apiService.getLiveTvCategories(), "loadTvGenres").awaitFirstOrNull()
        return categories.orEmpty()
            .mapIndexed { index, category ->
                val number = index + 1
                val categoryId = category.categoryId
                val categoryName = category.categoryName
                // The match lowercases with the default locale and looks for "adult" anywhere in
                // the name, so "Adults Only" is flagged too.
                val isAdult = categoryName.lowercase(Locale.getDefault()).contains("adult")
                VodCategory(categoryId, categoryId, categoryName, number, isAdult)
            }
    }

    fun cancelEpgWork() {
        // pendingRequests and pendingEpgRequests (in no file): every call of this API's client
        cancelRequests { true }
        // This cast throws ClassCastException for any other IEpgAutoUpdateManager implementation.
        val manager = epgAutoUpdateManager as EpgAutoUpdateManagerImpl
        // Both unique EPG work names are cancelled, the one-off run and the periodic one.
        WorkManager.getInstance(manager.context).cancelUniqueWork("epg-update-once")
        WorkManager.getInstance(manager.context).cancelUniqueWork("epg-update-periodic")
    }

    fun getLiveCount() = liveStreamsProvider.liveCount

    override fun loadByName(name: String): Flowable<out Any> {
        return liveStreamsProvider.loadByName(name)
    }

    override fun buildClient(): OkHttpClient.Builder {
        val httpClientBuilder = createHttpClientBuilder()
        // The interceptor takes the settings' login and password, not portalCredentials.
        httpClientBuilder.addInterceptor(CredentialsInterceptor(0, StalkerPortalProvider(), SourceCredentials(settings.login, settings.password)))
        return httpClientBuilder
    }

    /**
     * Intentionally empty: nothing here renews a session.
     */
    override fun refreshSession() {
    }

    override fun computeFeatures(): EnumSet<DeviceFeature> {
        // A fixed set of nine features, the same on every call.
        return EnumSet.of(
            DeviceFeature.FEATURE_LIVE_TV,
            DeviceFeature.FEATURE_EPG,
            DeviceFeature.FEATURE_VOD,
            DeviceFeature.FEATURE_VOD_DOWNLOAD,
            DeviceFeature.FEATURE_TV_SERIES,
            DeviceFeature.FEATURE_CATCH_UP,
            DeviceFeature.FEATURE_CATCHUP_DOWNLOAD,
            DeviceFeature.FEATURE_PVR,
            DeviceFeature.FEATURE_SERVER_SETTINGS
        )
    }

    override fun defaultFeatures(): EnumSet<DeviceFeature> = FeatureDefaults.features

    fun getCategoryCount() = liveStreamsProvider.categoryCount

    override suspend fun loadAllChannels(): List<EpgEntry> {
        val pvrLimit = accountData.pvrLimit
        // PVR counts as enabled only when pvrLimit is present and its integer value is above 0. A
        // limit of 0 or a missing one turns it off.
        val isPvrEnabled = pvrLimit != null && pvrLimit.toInt() > 0
        // The pipeline flattens the channel response into items, drops the items ChannelsFilter
        // rejects, maps each with the PVR flag and collects them into one list.
        val single = subscribeWithRetry(apiService.getAllTvChannels(), "loadAllChannels")
            .subscribeOn(Schedulers.io())
            .flatMapIterable(ChannelsUnwrapper)
            .filter(ChannelsFilter)
            .map(PvrChannelMapper(isPvrEnabled))
            .toList()
        return single.await().toList()
    }

    override fun getSortOptions(filter: CategoryFilter?): List<SortOption> = FeatureDefaults.sortOptions

    override fun getAccountData(): Flowable<AccountInfo> {
        // The cached accountData is emitted first, then a fresh one mapped from the auth call;
        // concatWith keeps that order.
        val maybe1 = Maybe.just(accountData)
        val maybe2 = apiService
            .auth()
            .firstElement()
            .map(AuthMapper<AccountInfo>(this, 1))
        return maybe1
            .concatWith(maybe2)
            .subscribeOn(Schedulers.io())
    }

    suspend fun getRadioStreams(): List<VodCategory> {
        return seriesProvider.getRadioStreams()
    }

    override suspend fun resetState() {
        // Base state is reset first, then the active EPG provider, then the series delegate.
        super.resetState()
        epgSettings.reset()
        // The line's TV series and their categories, which the series screens and the search read.
        seriesProvider.resetState()
    }

    override suspend fun authenticate(): Int? {
        val portalSettings = settings
        val hasUsername = !portalSettings.login.isNullOrBlank()
        val hasPassword = !portalSettings.password.isNullOrBlank()
        // Both login and password must be non-blank. Otherwise PortalException with code -2 is
        // thrown without a network call.
        if (hasUsername && hasPassword) {
            val maybe = apiService.auth()
                .subscribeOn(Schedulers.io())
                .firstElement()
                .map(AuthMapper<Int>(this, 0))
            // Null when the auth stream completes without emitting anything.
            return maybe.awaitSingleOrNull()
        }
        throw PortalException(-2, "Login or password not set")
    }

    fun applyPortalSettings(portalConfig: AuthResponse, credentials: PortalCredentials) {
        // Without server settings, defaults are used, with the device time zone and no scheme or
        // host, so baseUri supplies both.
        val settings: ServerSettings = portalConfig.settings ?: ServerSettings(
            false,
            false,
            null,
            0,
            null,
            0,
            0,
            null,
            0,
            TimeZone.getDefault(),
            null,
            null,
            false
        )

        val baseUri = this.baseUri!!
        // The server's scheme and host take priority over those of the received address. baseUri
        // must already be set by onUriReceived.
        val scheme = settings.scheme ?: baseUri.scheme!!
        val host = settings.host ?: baseUri.host!!
        // The port follows settings.scheme only, so a null scheme selects httpPort even when the
        // fallback scheme is https.
        val port = if ("https" == settings.scheme) settings.httpsPort else settings.httpPort

        val baseUrlBuilder = StringBuilder()
        // A host that already starts with a scheme is used as it is, so the scheme is not added
        // twice.
        if (!host.startsWith("http://") && !host.startsWith("https://")) {
            baseUrlBuilder.append(scheme).append("://").append(host)
        } else {
            baseUrlBuilder.append(host)
        }
        if (port > 0) {
            val defaultHttp = port == 80 && scheme == "http"
            val defaultHttps = port == 443 && scheme == "https"
            if (!defaultHttp && !defaultHttps) {
                baseUrlBuilder.append(":").append(port)
            }
        }
        baseUrl = baseUrlBuilder.toString()

        serverTimeZone = settings.timeZone.toZoneId()
        serverApiEpgProvider.setTimeZone(serverTimeZone)
        val currentProvider = epgSettings
        // When the active provider is not the API one (the XML provider), it gets the server zone
        // as well.
        if (currentProvider != serverApiEpgProvider) {
            epgSettings.setTimeZone(serverTimeZone)
        }

        val username = credentials.username
        val epgTime: Instant? = credentials.epgTime
        // Instant.MIN or no epgTime at all counts as having no date, and expiresAt then becomes
        // LocalDateTime.MIN.
        val epgInstant = epgTime?.let { if (it.isAfter(Instant.MIN)) it else null }
        val epgLocalDateTime = epgInstant?.let {
            DateTimeConverter.toLocalDateTime(it.toEpochMilli())
        } ?: LocalDateTime.MIN

        val maxConnections = credentials.limitA
        val activeConnections = credentials.limitB
        val timeZoneData = settings.timeZone
        // A missing flag means a non-trial account.
        val flagValue = credentials.flag ?: false

        accountData = AccountInfo(
            login = username,
            expiresAt = epgLocalDateTime,
            maxConnections = maxConnections,
            activeConnections = activeConnections,
            timeZone = timeZoneData,
            trial = flagValue
        )
    }

    /**
     * Retries go through RetryWithDelay with the given count. Only the error left after the
     * retries are used up is logged, under the tag.
     */
    override fun <T : Any> retryFlowableOn(call: Flowable<T>, tag: String?, scheduler: Scheduler, retryCount: Int): Flowable<T> {
        return call.subscribeOn(scheduler)
            .retryWhen(RetryWithDelay(tag, retryCount))
            .doOnError { logError(tag.toString(), it) }
    }

    suspend fun getStreamUrl(streamId: String, duration: ImageRequestInfo, flag: Boolean): MultiUrlSource {
        // Only the stream id is used; duration and flag have no effect.
        return buildStreamUrl(streamId)
    }

    override fun onUriReceived(uri: Uri?, extra: String?) {
        // uri must not be null.
        var builder = uri!!.buildUpon()
        val path = uri.path
        if (path != null) {
            // Drop the "/c/" or "/stalker_portal/c/" portal path prefix
            val strippedPath = path.replaceFirst(Regex("^/(stalker_portal/)?c/"), "/")
            // A trailing slash is ensured. Example: "/c/" becomes "/", and "/c/x" becomes "/x/".
            builder = builder.path(if (!strippedPath.endsWith("/")) "$strippedPath/" else strippedPath)
        }
        // Everything below depends on this base URI and on the Retrofit service created next.
        baseUri = builder.build()
        apiService = retrofit.create(StreamingLinesService::class.java)
        // Any pending one-off EPG update is cancelled before the providers are replaced.
        WorkManager.getInstance((epgAutoUpdateManager as EpgAutoUpdateManagerImpl).context).cancelUniqueWork("epg-update-once")
        val portalRetrofit = retrofit
        val uriForEpg = baseUri!!
        val portalSettings = settings
        // A null login or password is passed as an empty string.
        val apiEpgProvider = StreamingLinesEpgProvider(
            portalRetrofit,
            uriForEpg,
            portalSettings.login ?: "",
            portalSettings.password ?: "",
            serverTimeZone
        )
        var epgProvider: ComponentSettings = apiEpgProvider
        serverApiEpgProvider = apiEpgProvider
        // With XML EPG the XML provider becomes active, but the API provider is still kept in
        // serverApiEpgProvider for the fallback and for catch-up.
        if (portalSettings.epgSource == EpgSource.XML_EPG) {
            val httpClient = EpgHttpClient(buildClient().build())
            // The line's XMLTV guide is its server's xmltv.php (the client adds the user and password).
            epgProvider = XmlEpgProvider(appContext, httpClient, baseUri!!.buildUpon().appendPath("xmltv.php").build())
        }
        // setEpgProvider has to run before catch-up is built, because it also sets the EPG loader
        // and may schedule periodic updates.
        setEpgProvider(epgProvider)
        // Catch-up always uses the API EPG provider, whichever EPG source is configured.
        catchUpProvider = StreamingLinesCatchUpProvider(
            serverApiEpgProvider,
            null, // recordingStorage: in no file
            EpgAutoUpdateManagerImpl.PERIOD,
            CatchUpCallback(this)
        )
        // Last (setup's super call, first there): BaseApiManager's starts a sign-in, which needs the services above.
        super.onUriReceived(uri, extra)
    }

    override fun streamSource(): CatchUpProvider = catchUpProvider

    override fun isLoggedIn(): Boolean {
        return channels.isNotEmpty()
    }

    suspend fun load(request: StreamRequestInfo): MultiUrlSource {
        return buildStreamUrl(request.streamId)
    }

    override fun getCategories(): List<RequestType> {
        return channels
    }

    /** A channel's stored address, else the one built for its stream id [id] (its live streams store none). */
    override suspend fun fetchStreamUrl(id: String, source: StreamSource, forceRefresh: Boolean): StreamUrl? =
        source.url?.let(::StreamUrl) ?: (buildStreamUrl(id).urls.firstOrNull() as UnknownEpgType?)?.let { StreamUrl(it.getUrl()) }

    fun buildStreamUrl(streamId: String): MultiUrlSource {
        val credentials = getCredentials()
        val username = credentials.login
        val password = credentials.password
        val baseUrl = baseUrl ?: "-invalid base url-"
        val streamBase = "$baseUrl/live/$username/$password/$streamId"
        val typesList = ArrayList<RequestType>()
        channels.forEach { type -> if (type != RequestType.RTMP) typesList.add(type) }

        val streamUrls = typesList.map { type ->
            val extension = type.fileExtension()
            val withExt = "$streamBase.$extension"
            UnknownEpgType(withExt)
        }
        // Each candidate is checked before the source is built. Order follows the channels list.
        MultiUrlSource.validateUrls(streamUrls)
        return MultiUrlSource(streamUrls)
    }

    fun getStreamsByName(page: Int, name: String, flag: Boolean): Flowable<List<LiveTvStreamResponse>> {
        return liveStreamsProvider.getStreamsByName(page, name, flag)
    }

    suspend fun getSeriesEpg(request: StreamRequestInfo): MultiUrlSource {
        val code = request.code
        // The seven codes listed are built by buildStreamUrls under the "series" path segment. Any
        // other code goes to the live delegate.
        return if (code != 17 && code != 33 && code != 65 && code != 129 && code != 257 && code != 513 && code != 1025) {
            liveStreamsProvider.getSeriesEpg(request)
        } else {
            buildStreamUrls(this, request, "series")
        }
    }

    private fun getCredentials(): SourceCredentials {
        val credentials = portalCredentials
        val portalSettings = settings
        // Each field falls back to the settings on its own. If both are null, checkNotNull throws
        // IllegalStateException.
        val username = credentials?.username ?: checkNotNull(portalSettings.login)
        val password = credentials?.password ?: checkNotNull(portalSettings.password)
        return SourceCredentials(username, password)
    }

    fun getSortOptionsFor(contentType: StreamRequestInfo?): List<SortOption> {
        var result: List<SortOption>
        // A null request gets four general options. Codes 64 and 65 get number sorting in both
        // directions, and every other code, 32 and 33 included, gets none.
        if (contentType != null) {
            val code = contentType.code
            if (code == 32 || code == 33) {
                result = listOf()
            } else if (code == 64 || code == 65) {
                result = listOf(
                    SortOption(SortOrder.SORT_BY_NUMBER, true),
                    SortOption(SortOrder.SORT_BY_NUMBER, false)
                )
            } else {
                result = listOf()
            }
        } else {
            result = listOf(
                SortOptionFactory.defaultOption(),
                SortOptionFactory.descending(SortOrder.SORT_BY_DATE),
                SortOptionFactory.ascending(SortOrder.SORT_BY_NAME),
                SortOptionFactory.descending(SortOrder.SORT_BY_NAME)
            )
        }
        return result
    }

    private fun setEpgProvider(provider: ComponentSettings) {
        serverEpgProvider = provider
        // Periodic EPG updates are scheduled only for providers that report PERIODIC_UPDATING,
        // with the shared period and this line's settings id.
        if (provider.getFeatures().contains(EpgProviderFeatures.PERIODIC_UPDATING)) {
            val duration = EpgAutoUpdateManagerImpl.PERIOD
            (epgAutoUpdateManager as EpgAutoUpdateManagerImpl).schedulePeriodicUpdate(duration, settings.id)
        }
        // Only the XML and API providers have loaders. Any other type throws after
        // serverEpgProvider has already been replaced.
        val loader = when (provider) {
            is XmlEpgProvider -> XmlEpgDataLoader(provider)
            is StreamingLinesEpgProvider -> StreamingLinesApiEpgLoader(provider)
            else -> throw IllegalStateException("Unsupported EPG provider")
        }

        serverEpgLoader = loader
    }

    fun loadPagedSeriesItems(categoryId: String, sortOption: SortOption, flag: Boolean, page: Int): Flowable<VodPageResult> {
        return seriesProvider.loadChannels(categoryId, sortOption, flag, page)
    }

    override fun epgApi(): AsyncDataSource = serverEpgLoader

    suspend fun query(): Any? {
        // Always logs the error and returns null.
        AppLog.logger.logError("API cannot load radio list")
        return null
    }

    fun authenticateAsync(): Maybe<Int> {
        // Unlike authenticate, this does not check credentials or choose a scheduler. The mapping
        // comes before firstElement.
        return apiService
            .auth()
            .map(AuthMapper<Int>(this, 2))
            .firstElement()
    }

    override suspend fun loadEpgWithFallback(): Boolean {
        var success = false
        // Only the XML provider is tried. With any other provider success stays false, so the API
        // provider is set again and false is returned.
        if (epgSettings is XmlEpgProvider) {
            try {
                val provider = epgSettings
                // Any exception from load is logged, and success stays false, so the fallback
                // below runs.
                success = provider.load()
            } catch (t: Throwable) {
                AppLog.logger.logError("EPG loader error: %s. Switching to fallback EPG provider", t.message)
            }
        }
        if (!success) {
            setEpgProvider(serverApiEpgProvider)
        }
        return success
    }

    // In the first commit CommonUtils.buildStreamUrls (R8's merge; it reads this class's private members)
    companion object {
        /**
         * Called for the series codes of getSeriesEpg. It reads this class's private baseUrl and
         * getCredentials through apiManager.
         */
        @JvmStatic
        fun buildStreamUrls(
            apiManager: StalkerPortalProvider2,
            streamInfo: StreamRequestInfo,
            stalkerPortal: String
        ): MultiUrlSource {
            val baseUrl: String = apiManager.baseUrl ?: "-invalid base url-"
            val creds = apiManager.getCredentials()

            // Keep only the part of the file name after its last dot
            var extractor = streamInfo.fileName
            val dotIndex = extractor.lastIndexOf(".")
            if (dotIndex != -1 || dotIndex >= extractor.length - 2) {
                extractor = extractor.substring(dotIndex + 1)
            }
            // The stream id is cut at its first colon, so "12:abc" becomes "12", and an id without
            // a colon is used whole.
            val hashCallId = streamInfo.streamId.split(":").first()

            // The extension is matched against each RequestType's file extension, and OTHER is
            // used when none matches.
            val requestType = RequestType.values().firstOrNull { it.fileExtension() == extractor } ?: RequestType.OTHER

            // HLS tries HLS first and then OTHER. Every other type tries itself first and then
            // HLS.
            val candidates = when (requestType) {
                RequestType.HLS -> listOf(UrlCandidate(extractor, RequestType.HLS), UrlCandidate(extractor, RequestType.OTHER))
                else -> listOf(UrlCandidate(extractor, requestType), UrlCandidate(extractor, RequestType.HLS))
            }.map { c ->
                val url = "$baseUrl/$stalkerPortal/${creds.login}/${creds.password}/$hashCallId.${c.extension}"
                val b = c.type
                return@map UnknownEpgType(url, b)
            }
            MultiUrlSource.validateUrls(candidates)
            return MultiUrlSource(candidates)
        }
    }
}
