package unnamed

import android.net.Uri
import android.os.Bundle

import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.AuthService
import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.RadioService
import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.StalkerEpgService
import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.VodService
import com.fasterxml.jackson.core.JsonParseException
import com.softbox.iptv.R

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

import timber.log.Timber

import java.util.ArrayList
import java.util.EnumSet
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.function.Supplier
import java.util.regex.Pattern

abstract class StalkerBaseProvider(configuration: ApiConfiguration)
    : ProviderBase(configuration), DataSource
{
    lateinit var portalInfo: String
    var refreshJob: Job? = null
    override lateinit var catchUpProvider: CatchUpRepository
    lateinit var authService: AuthService
    lateinit var vodService: VodService
    lateinit var radioService: RadioService
    // The lateinit services and the loader are set in configure. Reading them, or epgLoader,
    // earlier throws UninitializedPropertyAccessException.
    lateinit var stalkerEpgLoader: EpgDateRangeLoader
    override val defaultItems: List<Any> = StalkerDefaults.ITEMS
    override val features: EnumSet<PortalSupportFeature> = EnumSet.of(
        PortalSupportFeature.FEATURE_LIVE_TV,
        PortalSupportFeature.FEATURE_CATCH_UP,
        PortalSupportFeature.FEATURE_EPG,
        PortalSupportFeature.FEATURE_PVR,
        PortalSupportFeature.FEATURE_TIMESHIFT,
        PortalSupportFeature.FEATURE_VOD,
        PortalSupportFeature.FEATURE_VOD_DOWNLOAD,
        PortalSupportFeature.FEATURE_SERVER_SETTINGS
    )
    val cache: HashMap<Any, Any> = HashMap()
    var portalId: String = ""
    var portalName: String = ""
    var timeZone: TimeZone = TimeZone.getDefault()
    val deviceInfo: DeviceImageInfo by lazy(DeviceInfoHolder(this))
    override val retrofit: RetrofitClient by lazy(RetrofitHolder(this))
    var portalVersion: PortalVersion = PortalVersion.UNKNOWN
    // EPG is requested for 14 days either side of today.
    override val daysBefore: Int = 14
    override val daysAfter: Int = 14

    override fun isPlaylistBased(): Boolean = false

    fun mapChannel(channel: StreamUrl, unlocked: Boolean): EpgEntry2 {
        val id = NumberUtils.toLong(channel.id)
        val number = NumberUtils.toInt(0, channel.number)
        val name = channel.name
        var logo = channel.logo
        // A null logo becomes "". Data URIs and absolute http(s) URLs are kept. Anything else is
        // treated as a portal file name: "12.png" becomes portalBaseUrl +
        // "/misc/logos/320/12.png".
        if (logo == null) {
            logo = ""
        } else if (!logo.startsWith("data:image/") && !logo.startsWith("http://") && !logo.startsWith("https://")) {
            logo = portalBaseUrl + "/misc/logos/320/" + logo
        }
        val command = StreamCommand.create(channel.cmd, StreamType.CHANNEL_STREAM)
        val hasArchive = channel.hasArchive
        // Unlocking only clears censorship; it never marks an uncensored channel as censored.
        val censored = channel.censored && !unlocked
        val favorite = channel.isFavorite
        // A missing archive duration is sent as "0".
        val archiveDuration = channel.archiveDuration ?: "0"
        return EpgEntry2(
            id, number, name, logo, command, hasArchive, censored, favorite, archiveDuration, false,
            channel.pvrEnabled, channel.epgId
        )
    }

    override fun getTvShowSeasons(
        categoryId: String,
        tvShowId: String?,
        seasonId: String?,
        sortOption: SortOption,
        page: Int
    ): Flowable<Any> =
        callApiFlowable(TvShowSeasonsRequest(this, categoryId, tvShowId, seasonId, sortOption, page))
            .v(StalkerCallback(14, this))
            .E(BoundFunction(seasonId, 10))

    override suspend fun loadVodCategories(): List<Any> {
        postEvent(ProviderEvent(serverConfig.id, 40))
        var vodCategories: Maybe<Any> = vodService.getVodCategories(
            apiPath,
            RequestTag(RequestGroup.VOD, RequestSubtag.VOD_GET_CATEGORIES, false)
        )
        // getVodCategories has already been called at this point. With an empty apiPath its result
        // is discarded and replaced by an empty Maybe.
        if (apiPath.isEmpty()) {
            Timber.e("Incorrect URL: %s", apiPath)
            vodCategories = Maybe.empty()
        }
        return vodCategories.L()
            .h(VodCategoryMapper(0, this))
            .v(ResultMapper.toVodCategory)
            .toList()
            .await()
    }

    // Failures to report the last channel never reach the caller; they resolve to
    // LastChannelFallback.
    override suspend fun setLastChannel(channelId: Long): Any =
        invokeWithFallback(LastChannelCall(this, channelId, null), LastChannelFallback, "Cannot send last channel report")

    suspend fun createPvrStreamCommand(id: String, source: ImageRequestInfo): StreamCommand {
        val result = createStreamUrl(id, source, false)
        // A blank resolved URL falls back to the source URL.
        val url = result.command().url().takeUnless { it.isBlank() }
        return StreamCommand.create(url ?: source.getUrl(), StreamType.CHANNEL_STREAM_FOR_PVR)
    }

    protected suspend fun createVodStreamLink(item: String, cmd: String, episode: Int): StreamUrlResult {
        val details = "item: '" + LogText.quote(item) + "', cmd: '" + cmd + "', episode: " + episode
        (remoteLogger as RemoteLogger).log("[vod] create stream link", details)
        val maybe = callApiMaybe(IndexedRequest(this, cmd, episode, 0)).q(StalkerCallback(6, this))
        // A missing response, missing link or link without cmd all give NoStream rather than an
        // error.
        val response = maybe.awaitSingleOrNull() as VodLinkResponse? ?: return StreamUrlResult.NoStream
        val link = response.link ?: return StreamUrlResult.NoStream
        coroutineScope(VodLinkReporter(link, item, this, null))
        val linkCmd = link.cmd
        if (linkCmd != null) {
            return StreamCommand.create(linkCmd, StreamType.VOD_STREAM).toStreamUrlResult()
        }
        return StreamUrlResult.NoStream
    }

    abstract fun resolveApiPath(uri: Uri): String

    fun loadTvChannelList(categoryId: String, sortBy: SortOrder, page: Int): Flowable<Any> {
        val normalizedCategoryId = normalizeCategoryId(categoryId)
        // Any other sort order is sent as an empty sort string.
        val sortStr = when (sortBy) {
            SortOrder.SORT_BY_FAV -> "fav"
            SortOrder.SORT_BY_NAME -> "name"
            SortOrder.SORT_BY_NUMBER -> "number"
            else -> { Timber.tag("[stb-api:stalker:base]"); "" }
        }
        return callApiFlowable(TvChannelsRequest(this, normalizedCategoryId, sortStr, page))
            .v(StalkerCallback(20, this))
            .E(StalkerCallback(8, this))
    }

    // Only type 2 is enabled. Types 1, 3 and 4 are not, and any other value throws.
    override fun isEnabledForType(type: Int): Boolean = when (type) {
        1 -> false
        2 -> true
        3, 4 -> false
        else -> {
            throw IllegalArgumentException("Incorrect type $type")
        }
    }

    suspend fun createVodItemStreamUrl(request: VodRequest, item: VodItem): StreamUrlResult {
        val id = item.id
        // Items backed by a media file use "/media/file_<id>.mpg" instead of their own cmd.
        val cmd = if (item.hasMediaFile) "/media/file_$id.mpg" else item.cmd
        // Non-series items always get episode -1.
        val episode = if (item.series != null) request.episode else -1
        var result = createVodItemLink(id, episode, request.itemType, StreamCommand.create(cmd, StreamType.VOD_STREAM))
        // For "custom" sources, when the item's own cmd is an absolute URL and the resolved link
        // is not, the item's cmd wins.
        if ("custom" == item.sourceType) {
            val itemCmd = item.cmd
            if (itemCmd.contains("://") && !result.command().url().contains("://")) {
                result = StreamCommand.create(itemCmd, StreamType.VOD_STREAM).toStreamUrlResult()
            }
        }
        return result
    }

    override fun loadVodMovies(categoryId: String, sortOption: SortOption, showHidden: Boolean, page: Int): Flowable<Any> =
        callApiFlowable(VodMoviesRequest(this, categoryId, sortOption, showHidden, page))
            .v(StalkerCallback(22, this))
            .E(StalkerCallback(23, this))

    suspend fun getTvShowFiles(query: TvShowQuery): List<VodItem> {
        val flowable = callApiFlowable(BoundRequest(2, this, query)).v(StalkerCallback(12, this))
        val response = flowable.awaitFirstOrNull() as VodFilesResponse?
        return response?.data?.files?.map { file ->
            VodItem(
                file.id, file.name, file.series, file.description, file.sourceType, file.genres, file.year,
                file.director, file.actors, file.duration, file.rating, file.added, file.posterUrl, file.coverUrl,
                file.number, file.country, file.hasMediaFile, file.cmd, file.language
            )
        }.orEmpty()
    }

    override suspend fun loadExtraCategories(): List<Any> = emptyList()

    fun buildVersionInfo(): String {
        val imageDescription = deviceInfo.imageDescription
        val imageDate = deviceInfo.imageDate
        // An empty portal version name is reported as "5.0.0-r2".
        val versionName = if (portalVersion.versionName.isEmpty()) {
            "5.0.0-r2"
        } else {
            portalVersion.versionName
        }
        return "ImageDescription: " + imageDescription + "; ImageDate: " + imageDate +
            "; PORTAL version: " + versionName +
            "; API Version: JS API version: 328; STB API version: 134; Player Engine version: 0x566"
    }

    override suspend fun loadTvChannels(categoryId: String): Any =
        loadTvChannelList(categoryId, SortOrder.SORT_BY_NUMBER, 1)
            .v(ListResultMapper(this, categoryId))
            .v(ResultMapper.toChannelSequence)
            .toList()
            .await()

    override val scheduleProvider: ScheduleProvider?
        get() = null

    override suspend fun loadAllChannels(): Any =
        callApiFlowable(ProviderRequest(0, this))
            .v(StalkerCallback(21, this))
            .E(FunctionAdapter(1, ChannelFlattener))
            .v(ResultMapper.toChannel)
            .E(ChannelFilter(0))
            .toList()
            .await()

    abstract fun makeAccountInfoRequest(): Flowable<Any>

    override fun searchMovies(query: String): Flowable<Any> =
        callApiFlowable(ItemRequest(2, this, query))
            .v(StalkerCallback(25, this))
            .E(ResultMapper.toMovieList)
            .v(ListResultMapper(3, this, query))

    abstract fun makeHandshakeRequest(force: Boolean): Flowable<Any>
    abstract fun makeGenresRequest(): Flowable<Any>
    abstract fun makeEpgRequest(page: Int, channelId: String, period: String): Flowable<Any>
    abstract fun makeChannelLinkRequest(cmd: String, series: Int?): Maybe<Any>

    override fun createHttpClientBuilder(): HttpClientBuilder {
        val builder = newHttpClientBuilder()
        // The two fixed interceptors are added before the configuration-driven one, so they come
        // first in the chain.
        builder.addInterceptor(RequestInterceptor2(this, 1))
        builder.addInterceptor(ValueMapper(2))
        val interceptorConfig = (getPortalConfig() as ApiConfigImpl).interceptorConfig
        if (interceptorConfig != null) {
            val config = serverConfig
            val macAddr = config.mac
            val interceptors = listOf(MappingHelper(interceptorConfig as InterceptorConfigImpl, this, config.serialNumber, macAddr))
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
        }
        return builder
    }

    abstract fun makeAllChannelsRequest(): Flowable<Any>

    override fun checkHost() {
        "203.0.113.10" == baseUri.host
    }

    abstract fun makeLogEventRequest(state: String, time: Int, postback: Int, stopped: Int, initiatedByUser: String): Flowable<Any>

    fun makeSearchMovieRequest(page: Int, query: String): Flowable<Any> =
        vodService.searchMovie(apiPath, query, page, RequestTag(RequestGroup.VOD, RequestSubtag.VOD_GET_MOVIES, false))

    abstract fun makeLastChannelRequest(channelId: Long): Maybe<Any>

    open fun buildBaseUrl(uri: Uri): UrlPath {
        val text = uri.toString()
        apiPath = resolveApiPath(uri)
        var url = SharedMappers.parseUrl(text)
        // A relative API path ("../...") is resolved against the parent of the base URL
        if (apiPath.startsWith("..")) {
            // Drops the leading "../" (three characters), so "../server/load.php" becomes
            // "server/load.php"; the parent directory is then taken off the base URL.
            apiPath = apiPath.substring(3)
            val segments = url.pathSegments
            var index = segments.size - 1
            val builder = url.newBuilder()
            val builderSegments = builder.pathSegments
            // A base URL ending in "/" has a trailing empty segment. It is removed first so that
            // the real last directory goes next: ["stalker_portal", "c", ""] becomes
            // ["stalker_portal"].
            if (index >= 1 && segments[index].isEmpty()) {
                builderSegments.removeAt(index)
                // The segment list is never left empty; one empty segment keeps the path as "/".
                if (builderSegments.isEmpty()) {
                    builderSegments.add("")
                }
                index--
            }
            if (index >= 0) {
                builderSegments.removeAt(index)
                if (builderSegments.isEmpty()) {
                    builderSegments.add("")
                }
                // The URL is only rebuilt when a segment was removed. Otherwise the original URL
                // is returned, while apiPath has still lost its "../".
                url = builder.build()
            }
        }
        return url
    }

    abstract fun makeWatchdogRequest(): Flowable<Any>
    abstract fun makeEventConfirmRequest(eventId: Int): Flowable<Any>

    override suspend fun loadTvCategories(): Sequence<Any> {
        val single = callApiFlowable(CategoriesRequest(this))
            .v(StalkerCallback(15, this))
            .v(ResultMapper.toCategoryList)
            .E(StalkerCallback(16, this))
            .toList()
        val sorted = single.m(BoundFunction(CategoryOrders.DEFAULT, 11)).w().v(ResultMapper.toTvCategory).toList()
        return sorted.await().asSequence()
    }

    override fun getTvShowInfo(categoryId: String, tvShowId: String, sortOption: SortOption, page: Int): Flowable<Any> =
        callApiFlowable(TvShowInfoRequest(this, categoryId, tvShowId, sortOption, page))
            .v(StalkerCallback(13, this))
            .E(TvShowInfoMapper(1, categoryId, this, tvShowId))

    suspend fun createVodItemLink(id: String, episode: Int, itemType: Int, command: StreamCommand): StreamUrlResult {
        var cmd = command.rawCommand
        // Types 512 and 513 have "%20" turned into spaces before further checks.
        if (itemType == 512 || itemType == 513) {
            cmd = cmd.replace("%20", " ")
        }
        // An absolute URL is never sent to the portal as the command. The item is instead
        // addressed by id, e.g. id "42" gives "/media/file_42.mpg".
        if (cmd.contains("://")) {
            cmd = "/media/file_$id.mpg"
        }
        // Only these item types ask the portal for a link. Type 513 gets the %20 decoding above
        // but is not in this set, so it ends with the plain command.
        val result: StreamUrlResult? = if (itemType != 16 && itemType != 128 && itemType != 512 && itemType != 1024) {
            Timber.e("Cannot create VOD link for item. This provider doesn't support item type %d", itemType)
            null
        } else {
            createVodStreamLink(id, cmd, episode)
        }
        // Both NoStream and an unsupported type fall through to a command built from the possibly
        // rewritten cmd.
        if (result != null && result !is StreamUrlResult.NoStream) {
            return result
        }
        return StreamCommand.create(cmd, StreamType.VOD_STREAM).toStreamUrlResult()
    }

    override suspend fun authenticate(): Any? {
        // An existing login returns 21 without another handshake.
        if (isLoggedIn()) {
            return 21
        }
        val maybe = Maybe.create(HandshakeSource(this, 5))
        return maybe.t(StalkerCallback(0, this))
            .q(StalkerCallback(1, this))
            .q(StalkerCallback(2, this))
            .q(StalkerCallback(3, this))
            .awaitSingleOrNull()
    }

    override suspend fun createStreamUrl(id: String, source: ImageRequestInfo?, isPvr: Boolean): StreamUrlResult {
        // A null source throws instead of returning NoStream.
        if (source == null) {
            throw IllegalArgumentException("Stream URL not set")
        }
        val url = source.getUrl()
        StreamCommand.create(url, StreamType.NONE)
        // URLs that need no portal link are played as given, typed as PVR or channel stream.
        if (!LinkRules.requiresLink(source.getUri())) {
            Timber.tag("[stb-api:stalker:base]")
            return StreamCommand.create(url, if (isPvr) StreamType.PVR_STREAM else StreamType.CHANNEL_STREAM)
                .toStreamUrlResult()
        }
        val maybe = callApiMaybe(StreamLinkRequest(this, url, isPvr)).q(StalkerCallback(5, this))
        val response = maybe.awaitSingleOrNull() as StreamResponse?
        Timber.tag("[stb-api:stalker:base]")
        if (response == null) {
            return StreamCommand.create(url, if (isPvr) StreamType.PVR_STREAM else StreamType.CHANNEL_STREAM)
                .toStreamUrlResult()
        }
        val streamLink = response.link
            ?: return StreamCommand.create(url, if (isPvr) StreamType.PVR_STREAM else StreamType.CHANNEL_STREAM)
                .toStreamUrlResult()
        coroutineScope(StreamLinkReporter(response, isPvr, this, id, null))
        // A PVR request whose response error is "nothing_to_play" does not use the link. It is
        // rebuilt through createPvrStreamCommand, which calls createStreamUrl again with isPvr
        // false and falls back to the source URL if that URL is blank.
        val streamCommand = if (!isPvr) {
            ApiUtils.toStreamCommand(streamLink)
        } else if ("nothing_to_play" != response.error) {
            Timber.tag("[stb-api:stalker:base]")
            ApiUtils.toStreamCommand(streamLink)
        } else {
            Timber.tag("[stb-api:stalker:base]")
            createPvrStreamCommand(id, source)
        }
        // A link that ApiUtils cannot turn into a command falls back to the original source URL
        // with the PVR or channel stream type.
        return (streamCommand
            ?: StreamCommand.create(url, if (isPvr) StreamType.PVR_STREAM else StreamType.CHANNEL_STREAM))
            .toStreamUrlResult()
    }

    override fun configure(uri: Uri, path: String) {
        super.configure(uri, path)
        // The catch-up provider and the EPG loader receive apiPath's value at this point. A later
        // change to apiPath is not seen by them.
        catchUpProvider = StalkerCatchUpProvider(retrofit, apiPath, CatchUpCallback(this))
        authService = createService(AuthService::class.java)
        vodService = createService(VodService::class.java)
        radioService = createService(RadioService::class.java)
        val epgPath = apiPath
        val epgService = createService(StalkerEpgService::class.java)
        val compatibilityFlags = (getPortalConfig() as ApiConfigImpl).compatibilityFlags
        // Precedence matters here: EPG_PAGED_LIST_ONLY beats EPG_FULL_LIST_ONLY, and
        // EPG_MULTI_CHANNEL_LIST also maps to paged mode.
        val listMode = when {
            compatibilityFlags.contains(CompatibilityFlag.EPG_PAGED_LIST_ONLY) -> ListMode.PAGED_LIST
            compatibilityFlags.contains(CompatibilityFlag.EPG_FULL_LIST_ONLY) -> ListMode.FULL_LIST
            compatibilityFlags.contains(CompatibilityFlag.EPG_MULTI_CHANNEL_LIST) -> ListMode.PAGED_LIST
            else -> ListMode.AUTO
        }
        stalkerEpgLoader = EpgDateRangeLoader(epgPath, epgService, listMode, EpgDataManager(this))
    }

    override fun startBackgroundTasks() {
        // The new job is launched before the old one is cancelled. Calling this twice leaves only
        // the second job referenced.
        val job = scope.launch(block = ExpiryCheckCoroutine(this, null))
        refreshJob?.cancel()
        refreshJob = job
    }

    override fun addFavorite(id: String): Flowable<Any> =
        callApiFlowable(ItemRequest(1, this, id))
            .v(SharedMappers.toFavoriteCall)
            .E(SharedMappers.toFavoriteResult)
            .O(Flowable.just(true))
            .subscribeOn(Schedulers.io())

    override fun stopBackgroundTasks() {
        // The job reference is kept after cancelling. A later startBackgroundTasks cancels it
        // again, which has no further effect.
        refreshJob?.cancel()
    }

    override suspend fun createRadioStreamUrl(request: RadioStreamRequest): StreamUrlResult {
        val source = request.source
        val url = source.getUrl()
        if (!LinkRules.requiresLink(request.source.getUri())) {
            Timber.tag("[stb-api:stalker:base]")
            return StreamCommand.create(url, StreamType.CHANNEL_STREAM).toStreamUrlResult()
        }
        val loadedChannel = radioService.createLink(apiPath, url).awaitSingleOrNull() as StreamResponse?
        Timber.tag("[stb-api:stalker:base]")
        if (loadedChannel == null) {
            return StreamCommand.create(url, StreamType.CHANNEL_STREAM).toStreamUrlResult()
        }
        val streamLink = loadedChannel.link
            ?: return StreamCommand.create(url, StreamType.CHANNEL_STREAM).toStreamUrlResult()
        // A "nothing_to_play" error takes the same PVR rebuild path as createStreamUrl. A null
        // conversion falls back to the source URL.
        val channel = if ("nothing_to_play" != loadedChannel.error) {
            Timber.tag("[stb-api:stalker:base]")
            ApiUtils.toStreamCommand(streamLink)
        } else {
            Timber.tag("[stb-api:stalker:base]")
            createPvrStreamCommand(request.id, source)
        }
        return (channel ?: StreamCommand.create(url, StreamType.CHANNEL_STREAM)).toStreamUrlResult()
    }

    override fun searchMoviesPage(page: Int, name: String, asList: Boolean): Flowable<Any> =
        callApiFlowable(IndexedRequest(this, name, page, 1))
            .v(StalkerCallback(29, this))
            .E(ResultMapper.toSearchList)
            .E(ResponseHandler(0, this))

    override suspend fun createVodStreamUrl(request: VodRequest): StreamUrlResult? {
        if (!request.isSeries) {
            val vodCmd = StreamCommand.create(request.cmd, StreamType.VOD_STREAM)
            return createVodItemLink(request.itemId, request.episode, request.itemType, vodCmd)
        }
        val query = TvShowQuery(request.categoryId, request.movieId, request.seasonId, request.episodeId, request.fileId)
        // A series with no files yields null rather than NoStream.
        val item = getTvShowFiles(query).firstOrNull() ?: return null
        return createVodItemStreamUrl(request, item)
    }

    override fun getSortOptions(request: ItemTypeRequest?): List<SortOption> {
        val type = request?.type
        // Types 64 and 65 offer no sorting. 256 and 257 sort only by number, in both directions.
        // Every other type, including a null request, gets the default list.
        return if (type == 64 || type == 65) {
            emptyList()
        } else if (type == 256 || type == 257) {
            listOf(
                SortOption(SortOrder.SORT_BY_NUMBER, true),
                SortOption(SortOrder.SORT_BY_NUMBER, false)
            )
        } else {
            listOf(
                SortOptions.defaultOption(),
                SortOptions.descending(SortOrder.SORT_BY_RATING),
                SortOptions.descending(SortOrder.SORT_BY_DATE),
                SortOptions.ascending(SortOrder.SORT_BY_NAME)
            )
        }
    }

    override suspend fun getRadioChannels(): Any {
        val single = radioService
            .getRadioList(apiPath, 1)
            .F(Schedulers.io())
            .t(SharedMappers.toRadioResponse)
            .L()
            .v(StalkerCallback(11, this))
            .c(ResultCollector(1))
            .toList()
            .p(ErrorFallback(6))
            .m(ResultMapper.toRadioResult)
        return single.await()
    }

    override fun removeFavorite(id: String): Flowable<Any> =
        callApiFlowable(ItemRequest(0, this, id))
            .v(ResultMapper.toRemoveFavoriteCall)
            .E(ResultMapper.toRemoveFavoriteResult)
            .O(Flowable.just(true))
            .subscribeOn(Schedulers.io())

    override fun getConnectionsInfo(): Maybe<ConnectionsInfo> =
        Maybe.just(ConnectionsInfo(if (accountInfo.multiConnection) 2 else 1, 2, 0))

    // Every failure yields fallback() instead of an exception: a null result, cancellation, a
    // parse error and any other Exception. Only non-Exception throwables escape.
    suspend fun invokeWithFallback(call: suspend () -> Any?, fallback: () -> Any, message: String): Any {
        try {
            val result = call()
            return result ?: fallback()
        } catch (e: CancellationException) {
            return fallback()
        } catch (e: JsonParseException) {
            // Plain-text rejections from the portal are expected and not logged
            if (e.message?.startsWith("Unrecognized token 'Access'") == true) {
                return fallback()
            }
            if (e.message?.startsWith("Unrecognized token 'Authorization'") == true) {
                return fallback()
            }
            Timber.e(e, message)
            return fallback()
        } catch (e: Exception) {
            Timber.e(e, message)
            return fallback()
        }
    }

    override val epgLoader: EpgLoader
        get() = stalkerEpgLoader

    // The supplier runs here, when this method is called, not on subscription. With an empty
    // apiPath it never runs and the stream completes empty.
    fun callApiFlowable(func: Supplier<Any>): Flowable<Any> {
        if (apiPath.isEmpty()) {
            Timber.e("Incorrect URL: %s", apiPath)
            return Flowable.empty()
        }
        return Flowable.just(func.get())
    }

    fun callApiMaybe(func: Supplier<Any>): Maybe<Any> {
        if (apiPath.isEmpty()) {
            Timber.e("Incorrect URL: %s", apiPath)
            return Maybe.empty()
        }
        return Maybe.just(func.get())
    }

    suspend fun handleAccountEvent(event: AccountEvent) {
        when (event.type) {
            RemoteCommandType.SHOW_MESSAGE -> {
                val reportMessage = event.message
                // Null or empty messages are not posted.
                if (!reportMessage.isNullOrEmpty()) {
                    val reportBundle = Bundle()
                    reportBundle.putString("message", reportMessage)
                    postEvent(ProviderEvent(serverConfig.id, 1000, reportBundle, EventOptions()))
                }
            }
            RemoteCommandType.RELOAD_PROFILE -> {
                ((host as ProviderHost).accountController as AccountController).reload()
            }
            else -> {
            }
        }
    }

    fun loadProfile(handshake: HandshakeResult?): Maybe<Any> {
        // A null handshake is reported as an ApiError with code -4 rather than thrown.
        if (handshake == null) {
            val errorMessage = context.getString(R.string.api_error_invalid_response)
            return ApiError(-4, errorMessage).toMaybe()
        }
        // Account info is reset before the profile request, so stale values from a previous login
        // are not reused.
        accountInfo = AccountInfo()
        val forceAuth = handshake.details.forceAuth
        val config = serverConfig
        postEvent(ProviderEvent(config.id, 20))
        // Missing MAC, serial number or device ID throw at call time instead of producing an error
        // Maybe.
        val macAddress = config.mac ?: throw IllegalStateException("MAC not set in server configuration")
        val serialNum = config.serialNumber ?: throw IllegalStateException("Serial number not set in server configuration")
        val imageVersion = deviceInfo.imageVersion
        val deviceId = config.deviceId ?: throw IllegalStateException("Device ID not set in server configuration")
        val signature = DeviceSignature(macAddress, serialNum, imageVersion, deviceId)
        val metrics = ApiUtils.getMetrics(config)
        val profile = callApiMaybe(ProfileRequest(this, forceAuth, signature, metrics))
            .q(StalkerCallback(9, this))
            .q(ProfileResponseHandler(this, metrics))
        return profile.q(LoginResultHandler(this, handshake, 1))
    }

    suspend fun logPlaybackEvent(time: Int, state: String, postback: Int, stopped: Int, initiatedByUser: String): Any? {
        val flowable = callApiFlowable(LogEventRequest(this, state, time, postback, stopped, initiatedByUser))
            .v(StalkerCallback(24, this))
        return flowable.awaitFirstOrNull()
    }

    // Example: cookie "a=b", MAC "aa:bb:cc:dd:ee:ff" and zone "Europe/Berlin" give "a=b;
    // mac=AA%3ABB%3ACC%3ADD%3AEE%3AFF; stb_lang=en; timezone=Europe/Berlin". A null MAC throws.
    fun buildCookieHeader(cookie: String?): String {
        val cookies = ArrayList<String>()
        if (!cookie.isNullOrEmpty()) {
            cookies.add(cookie)
        }
        val mac = serverConfig.mac
        if (mac == null) {
            throw IllegalStateException("Required value was null.")
        }
        val formattedMac = mac.replace(":", "%3A")
        if (formattedMac.isNotEmpty()) {
            // Upper-casing happens after encoding, and "%3A" is unaffected by it.
            val upperMac = formattedMac.uppercase(Locale.ROOT)
            cookies.add("mac=$upperMac")
        }
        cookies.add("stb_lang=en")
        cookies.add("timezone=" + timeZone.id)
        return cookies.joinToString("; ")
    }

    // Retries the call up to 5 times, with message passed along for callWithRetry's use.
    fun wrapCallWithRetry(call: Maybe<Any>, message: String): Maybe<Any> = callWithRetry(call, message, 5)

    fun sendCredentials(): Maybe<Any> {
        postEvent(ProviderEvent(serverConfig.id, 10))
        val mapped = callApiMaybe(ProviderRequest(2, this))
            .q(StalkerCallback(4, this))
            .B(3L)
            .j(RetrofitErrorHandler(this, 19))
        return mapped.q(ResponseHandler(1, this))
    }

    fun launchDeferredTask(channelId: Int): Job =
        scope.launch(block = ChannelTask(this, channelId, null))

    companion object {
        private val START_PATTERN: Pattern = Pattern.compile("&start=(\\d+)")
        private val DURATION_PATTERN: Pattern = Pattern.compile("&duration=(\\d+)")
        // Flag 2 is Pattern.CASE_INSENSITIVE. The pattern captures the first key of text like:
        // array(2) { ["js"]=>
        private val ARRAY_KEY_PATTERN: Pattern = Pattern.compile("array\\(\\d+\\)\\s+\\{\\s+\\[\"(.*?)\"]=>", 2)
        private val CMD_PATTERN: Pattern = Pattern.compile("\\[\"cmd\"]=>\\s+string\\(\\d+\\)\\s+\"(.*?)\"", 2)

        @JvmField
        val ERROR_PATTERN: Pattern = Pattern.compile("\\[\"error\"]=>\\s+string\\(\\d+\\)\\s+\"(.*?)\"")

        @JvmStatic
        fun getVodSortKey(sortBy: SortOrder): String = when (sortBy) {
            SortOrder.SORT_BY_NAME -> "name"
            SortOrder.SORT_BY_RATING -> "top"
            else -> "added"
        }

        @JvmStatic
        fun normalizeCategoryId(id: String): String {
            return when (id) {
                "0", "-100" -> "*"
                "-1" -> "coming_soon"
                else -> id
            }
        }

        @JvmStatic
        fun parsePortalVersion(response: ResponseHandle): PortalVersion {
            if (!response.isSuccessful()) {
                Timber.e("Portal version not found")
                return PortalVersion.UNKNOWN
            }
            // use closes both the body and its source even if reading fails.
            var text = response.body?.use { body -> body.source().use { source -> source.readText() } }
            if (text == null) {
                return PortalVersion.UNKNOWN
            }
            var major: Int? = null
            var minor: Int? = null
            var patch: Int? = null
            val numbersMatcher = PortalVersion.VERSION_NUMBERS_PATTERN.matcher(text)
            if (numbersMatcher.find()) {
                major = numbersMatcher.group(1)?.toIntOrNull()
                minor = numbersMatcher.group(2)?.toIntOrNull()
                patch = numbersMatcher.group(3)?.toIntOrNull()
            }
            val nameMatcher = PortalVersion.VERSION_NAME_PATTERN.matcher(text)
            if (nameMatcher.find()) {
                text = nameMatcher.group(1) ?: ""
            }
            return PortalVersion(
                major ?: 0,
                minor ?: 0,
                patch ?: 0,
                text
            )
        }

        @JvmStatic
        fun toCategoryModel(index: Int, category: VodCategory): TvCategory {
            val categoryId = when (category.id) {
                "*" -> "0"
                "coming_soon" -> "-1"
                else -> category.id
            }
            // Category order is 1-based: index 0 gets order 1.
            return TvCategory(categoryId, category.id, category.title, index + 1, category.censored)
        }
    }
}
