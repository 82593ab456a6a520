package unnamed

import android.net.Uri
import com.quatetia.core.stb.xcodes.strlines.StreamingLinesService
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirstOrNull
import kotlinx.coroutines.rx3.awaitSingleOrNull
import retrofit2.Retrofit
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.EnumSet
import java.util.Locale
import java.util.TimeZone

class StalkerPortalProvider2(
    configuration: ApiConfiguration,
    val epgAutoUpdateManager: IEpgAutoUpdateManager
) : BaseApiManager(configuration) {

    private var portalCredentials: PortalCredentials? = null
    private var baseUrl: String? = null
    private var serverTimeZone: ZoneId = ZoneId.systemDefault()
    private lateinit var apiService: StreamingLinesService
    private lateinit var serverEpgProvider: ComponentSettings
    private val retrofitLazy: Lazy<Retrofit> = lazy(RetrofitInitializer(this))
    private lateinit var serverApiEpgProvider: StreamingLinesEpgProvider
    private lateinit var serverEpgLoader: EpgLoader
    private lateinit var catchUpProvider: CatchUpProvider
    private val retrofit: Retrofit
        get() = retrofitLazy.value
    private val liveStreamsEnabled: Boolean = true
    private val liveStreamsProvider: LiveStreamsRepository
    private val seriesProvider: TvSeriesRepository
    private var channels: List<RequestType> = listOf()

    init {
        // Передаём ссылку на родительский объект (this)
        this.liveStreamsProvider = LiveStreamsRepository(this, LiveStreamsListener(this), retrofit)
        this.seriesProvider = TvSeriesRepository(this, TvSeriesListener(this), retrofit)
    }

    override fun isLiveStreamsEnabled() = liveStreamsEnabled

    override suspend fun getLiveChannels(): List<StreamInfo> {
        return liveStreamsProvider.getLiveChannels()
    }

    override fun loadSeasonEpisodes(
        categoryId: String,
        tvShowId: String,
        seasonId: String,
        sortOption: SortOption,
        page: Int
    ): Flowable<List<PlayableItem>> {
        return seriesProvider.loadSeasonEpisodes(categoryId, tvShowId, seasonId, sortOption, page)
    }

    override suspend fun getLiveCategories(): List<CategoryInfo> {
        return liveStreamsProvider.getLiveCategories()
    }

    override fun loadTvShowSeasons(categoryId: String, tvShowId: String, sortOption: SortOption, page: Int): Flowable<List<CategoryInfo>> {
        return seriesProvider.loadTvShowSeasons(categoryId, tvShowId, sortOption, page)
    }

    override fun loadSearchResults(page: Int, name: String, flag: Boolean): Flowable<List<PlayableItem>> {
        return seriesProvider.loadSearchResults(page, name, flag)
    }

    override fun isCatchUpSupported(id: Int): Boolean {
        return false
    }

    override fun loadPagedCategoryItems(categoryId: String, sortOption: SortOption, flag: Boolean, page: Int): Flowable<List<PlayableItem>> {
        return liveStreamsProvider.loadPagedCategoryItems(categoryId, sortOption, flag, page)
    }

    override suspend fun getSeriesCategories(): List<CategoryInfo> {
        return seriesProvider.getSeriesCategories()
    }

    override suspend fun getRadioChannels(id: String): List<CategoryInfo> {
        return listOf()
    }

    override fun getEpgProvider(): ComponentSettings = serverEpgProvider

    override suspend fun loadTvGenres(): List<ChannelEntry> {
        val categories = retryFlowable(apiService.getLiveTvCategories(), "loadTvGenres").awaitFirstOrNull()
        return categories.orEmpty()
            .mapIndexed { index, category ->
                val number = index + 1
                val categoryId = category.id
                val categoryName = category.title
                // A genre is adult when its title contains "adult" in any case, lowercased with
                // the default locale.
                val isAdult = categoryName.lowercase(Locale.getDefault()).contains("adult")
                ChannelEntry(categoryId, categoryName, "", number, isAdult)
            }
    }

    override fun cancelEpgWork() {
        pendingRequests.cancel()
        pendingEpgRequests.cancel()
        // This cast throws ClassCastException for any other IEpgAutoUpdateManager implementation.
        val manager = epgAutoUpdateManager as EpgAutoUpdateManagerImpl
        // These names must match the unique work names used when scheduling; both the one-off and
        // the periodic work are cancelled.
        WorkManagerHolder.getInstance(manager.context).cancelUniqueWork("epg-update-once")
        WorkManagerHolder.getInstance(manager.context).cancelUniqueWork("epg-update-periodic")
    }

    override fun getLiveCount() = liveStreamsProvider.liveCount

    override fun loadByName(name: String): Flowable<List<PlayableItem>> {
        return liveStreamsProvider.loadByName(name)
    }

    override fun buildClient(): HttpClientBuilder {
        val httpClientBuilder = createHttpClientBuilder()
        httpClientBuilder.addInterceptor(AuthInterceptor(this))
        return httpClientBuilder
    }

    override fun onSessionInvalidated() {
    }

    override fun computeFeatures(): EnumSet<DeviceFeature> {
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

    override fun getDefaultFeatures(): EnumSet<DeviceFeature> = FeatureDefaults.features

    override fun getCategoryCount() = liveStreamsProvider.categoryCount

    override suspend fun loadAllChannels(): List<Any> {
        val pvrLimit = accountData.pvrLimit
        // PVR is enabled only when a limit is present and greater than zero.
        val isPvrEnabled = pvrLimit != null && pvrLimit.toInt() > 0
        val single = retryFlowable(apiService.getAllTvChannels(), "loadAllChannels")
            .subscribeOn(Schedulers.io())
            .v(ChannelsUnwrapper.INSTANCE)
            .s(ChannelsFilter.INSTANCE)
            .map(PvrChannelMapper(isPvrEnabled))
            .toList()
        return ListUtils.copyOf(single.await())
    }

    override val emptyList: List<SortOption> = FeatureDefaults.sortOptions

    override fun getAccountData(): Flowable<AccountRecord> {
        val maybe1 = Maybe.just(accountData)
        val maybe2 = apiService
            .auth()
            .firstElement()
            .map(AuthMapper(this, 1))
        return maybe1
            .e(maybe2)
            .subscribeOn(Schedulers.io())
    }

    override suspend fun getRadioStreams(): List<CategoryInfo> {
        return seriesProvider.getRadioStreams()
    }

    override suspend fun resetState() {
        super.resetState()
        getEpgProvider().reset()
    }

    override suspend fun loginPortal(): Any? {
        val portalSettings = settings
        val hasUsername = !portalSettings.username.isNullOrBlank()
        val hasPassword = !portalSettings.password.isNullOrBlank()
        // Both username and password must be non-blank, otherwise PortalException -2 is thrown
        // without a network call.
        if (hasUsername && hasPassword) {
            val maybe = apiService.auth()
                .subscribeOn(Schedulers.io())
                .firstElement()
                .map(AuthMapper(this, 0))
            return maybe.awaitSingleOrNull()
        }
        throw PortalException(-2, "Login or password not set")
    }

    private fun applyPortalSettings(portalConfig: PortalConfig, credentials: PortalCredentials) {
        // When the portal sends no settings, zero ports and null scheme/host make the URL fall
        // back entirely to portalUri.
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

        val baseUri = portalUri
        // The `!!` throws when neither the server settings nor portalUri supply a scheme or host.
        val scheme = settings.scheme ?: baseUri.scheme!!
        val host = settings.host ?: baseUri.host!!
        // The port is chosen by settings.scheme, not by the resolved scheme, so when
        // settings.scheme is null the HTTP port is the one used.
        val port = if ("https" == settings.scheme) settings.httpsPort else settings.httpPort

        val baseUrlBuilder = StringBuilder()
        // The host may already carry its own scheme, and then the scheme is not prepended again.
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
        serverApiEpgProvider.timeZone = serverTimeZone
        val currentProvider = getEpgProvider()
        // The server API provider always gets the zone; an XML provider in use gets it separately.
        if (currentProvider != serverApiEpgProvider) {
            getEpgProvider().setTimeZone(serverTimeZone)
        }

        val username = credentials.username
        val epgTime: Instant? = credentials.epgTime
        // Instant.MIN counts as no EPG time, and LocalDateTime.MIN then stands for that absence in
        // the account record.
        val epgInstant = epgTime?.let { if (it.isAfter(Instant.MIN)) it else null }
        val epgLocalDateTime = epgInstant?.let {
            DateTimeUtils.toLocalDateTime(it)
        } ?: LocalDateTime.MIN

        val maxConnections = credentials.limitA
        val activeConnections = credentials.limitB
        val timeZoneData = settings.timeZone
        val flagValue = credentials.flag ?: false

        accountData = AccountRecord(
            username,
            null,
            epgLocalDateTime,
            maxConnections,
            activeConnections,
            timeZoneData,
            null,
            false,
            flagValue
        )
    }

    override fun <T> retryFlowableOn(call: Flowable<T>, tag: String, scheduler: Scheduler, retryCount: Int): Flowable<T> {
        return call.subscribeOn(scheduler)
            .j(DelayRetry(5, this, tag))
            .S(ErrorHandler(tag, 5))
    }

    override suspend fun getStreamUrl(streamId: String, duration: ImageRequestInfo, flag: Boolean): MultiUrlSource {
        return buildStreamUrl(streamId)
    }

    override fun setup(uri: Uri, extra: String) {
        super.setup(uri, extra)
        var builder = uri.buildUpon()
        val path = uri.path
        if (path != null) {
            // Drop the "/c/" or "/stalker_portal/c/" portal path prefix
            val strippedPath = PathPattern("^/(stalker_portal/)?c/").strip(path)
            builder = builder.path(if (!strippedPath.endsWith("/")) "$strippedPath/" else strippedPath)
        }
        portalUri = builder.build()
        // The lateinit services are only assigned here, so setup must run before any call that
        // reads apiService, the EPG provider, the EPG loader or catchUpProvider.
        apiService = retrofit.create(StreamingLinesService::class.java)
        // Only the one-off EPG work is cancelled here, and the periodic work is left running.
        WorkManagerHolder.getInstance((epgAutoUpdateManager as EpgAutoUpdateManagerImpl).context).cancelUniqueWork("epg-update-once")
        val portalRetrofit = retrofit
        val uriForEpg = portalUri
        val portalSettings = settings
        // Until applyPortalSettings runs, serverTimeZone is still the system default.
        val apiEpgProvider = StreamingLinesEpgProvider(
            portalRetrofit,
            uriForEpg,
            portalSettings.username ?: "",
            portalSettings.password ?: "",
            serverTimeZone
        )
        var epgProvider: ComponentSettings = apiEpgProvider
        // The API provider is kept even when XML EPG is chosen, because loadEpgWithFallback
        // switches back to it and catch-up is always built on it.
        serverApiEpgProvider = apiEpgProvider
        if (portalSettings.epgSource == EpgSource.XML_EPG) {
            val httpClient = EpgHttpClient(buildClient())
            epgProvider = XmlEpgProvider(appContext, httpClient, portalUri)
        }
        setEpgProvider(epgProvider)
        catchUpProvider = StreamingLinesCatchUpProvider(
            serverApiEpgProvider,
            recordingStorage,
            portalSettings.cacheTimeout,
            CatchUpCallback(this)
        )
    }

    override fun getCatchUpProvider(): CatchUpProvider = catchUpProvider

    override fun isOffline(): Boolean {
        return channels.isNotEmpty()
    }

    override suspend fun load(request: StreamRequestInfo): MultiUrlSource {
        return buildStreamUrl(request.streamId)
    }

    override fun getCategories(): List<RequestType> {
        return channels
    }

    protected fun buildStreamUrl(streamId: String): MultiUrlSource {
        val credentials = getCredentials()
        val username = credentials.username
        val password = credentials.password
        // When no base URL is set, a placeholder is used so a URL is still built rather than
        // failing here.
        val baseUrl = baseUrl ?: "-invalid base url-"
        // With user u, password p and stream 42, each URL is "<base>/live/u/p/42.<ext>", one per
        // channel type, and RTMP is always skipped.
        val streamBase = "$baseUrl/live/$username/$password/$streamId"
        val typesList = ArrayList<RequestType>()
        channels.forEach { type -> if (type != RequestType.RTMP) typesList.add(type) }

        val streamUrls = typesList.map { type ->
            val extension = type.fileExtension()
            val withExt = "$streamBase.$extension"
            UnknownEpgType(withExt)
        }
        MultiUrlSource.validateUrls(streamUrls)
        return MultiUrlSource(streamUrls)
    }

    override fun getStreamsByName(page: Int, name: String, flag: Boolean): Flowable<List<PlayableItem>> {
        return liveStreamsProvider.getStreamsByName(page, name, flag)
    }

    override suspend fun getSeriesEpg(request: StreamRequest): MultiUrlSource {
        val code = request.code
        // Only the listed codes use the series stream source, and every other code goes to the
        // live provider.
        return if (code != 17 && code != 33 && code != 65 && code != 129 && code != 257 && code != 513 && code != 1025) {
            liveStreamsProvider.getSeriesEpg(request)
        } else {
            CommonUtils.buildStreamUrls(seriesProvider.streamSource, request, "series")
        }
    }

    private fun getCredentials(): PortalCredentialsPair {
        val credentials = portalCredentials
        val portalSettings = settings
        // Credentials from the portal take priority over settings; checkNotNull throws
        // IllegalStateException when both are null.
        val username = credentials?.username ?: checkNotNull(portalSettings.username)
        val password = credentials?.password ?: checkNotNull(portalSettings.password)
        return PortalCredentialsPair(username, password)
    }

    override fun getSortOptionsFor(contentType: ContentType?): List<SortOption> {
        var result: List<SortOption>
        if (contentType != null) {
            val code = contentType.code
            // Codes 32/33 and any unlisted code get no sort options; a null type gets the general
            // list.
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
        // Periodic refresh is scheduled only for providers with PERIODIC_UPDATING, using
        // cacheTimeout as the interval.
        if (provider.getFeatures().contains(EpgProviderFeatures.PERIODIC_UPDATING)) {
            val duration = settings.cacheTimeout
            (epgAutoUpdateManager as EpgAutoUpdateManagerImpl).schedulePeriodicUpdate(duration)
        }
        // Only these two provider types are accepted, and serverEpgProvider is already reassigned
        // before the throw.
        val loader = when (provider) {
            is XmlEpgProvider -> StreamingLinesLoader(provider.httpClient)
            is StreamingLinesEpgProvider -> StreamingLinesApiEpgLoader(provider)
            else -> throw IllegalStateException("Unsupported EPG provider")
        }

        serverEpgLoader = loader
    }

    override fun loadPagedSeriesItems(categoryId: String, sortOption: SortOption, flag: Boolean, page: Int): Flowable<List<PlayableItem>> {
        return seriesProvider.loadPagedSeriesItems(categoryId, sortOption, flag, page)
    }

    override fun getEpgLoader(): EpgLoader = serverEpgLoader

    override suspend fun query(): Any? {
        AppLog.logger.logError("API cannot load radio list")
        return null
    }

    override fun authenticateAsync(): Maybe<UpdateState> {
        return apiService
            .auth()
            .map(AuthMapper(this, 2))
            .firstElement()
    }

    override suspend fun loadEpgWithFallback(): Boolean {
        var success = false
        // XML load errors are logged and swallowed; any failure, or a provider that is not XML,
        // installs the API provider and returns false.
        if (getEpgProvider() is XmlEpgProvider) {
            try {
                val provider = getEpgProvider()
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
}
