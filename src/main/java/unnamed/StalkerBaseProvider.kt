package unnamed

import android.net.Uri
import android.os.Bundle

import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.AuthService
import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.RadioService
import com.quatetia.core.stb.api.radio.RadioManager
import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.StalkerEpgService
import com.quatetia.getbuzz.core.stb.api.impl.stalker.http.VodService
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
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

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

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
    : BaseApiManager(configuration), ChannelDataSource, RadioManager
{
    lateinit var portalInfo: String
    var refreshJob: Job? = null
    lateinit var catchUpProvider: CatchUpSource
    lateinit var authService: AuthService
    lateinit var vodService: VodService
    lateinit var radioService: RadioService
    // The lateinit services and the loader are set in configure. Reading them, or epgLoader,
    // earlier throws UninitializedPropertyAccessException.
    // StalkerEpgLoader (EpgDateRangeLoader.kt) from configure on; until then the portal's EPG reads as not loaded.
    var stalkerEpgLoader: AsyncDataSource = object : AsyncDataSource {
        override fun isLoaded() = false
        override suspend fun load(query: EpgQuery): EpgResponse3 = throw IllegalStateException("EPG loader not built")
    }
    // StalkerDefaults.ITEMS is in no file: BaseApiManager's empty list.
    val defaultItems: List<Any> = emptyList
    override fun defaultFeatures(): EnumSet<DeviceFeature> = EnumSet.of(
        DeviceFeature.FEATURE_LIVE_TV,
        DeviceFeature.FEATURE_CATCH_UP,
        DeviceFeature.FEATURE_EPG,
        DeviceFeature.FEATURE_PVR,
        DeviceFeature.FEATURE_TIMESHIFT,
        DeviceFeature.FEATURE_VOD,
        DeviceFeature.FEATURE_VOD_DOWNLOAD,
        DeviceFeature.FEATURE_SERVER_SETTINGS
    )
    val cache: HashMap<Any, Any> = HashMap()
    var portalId: String = ""
    var portalName: String = ""
    var timeZone: TimeZone = TimeZone.getDefault()
    val deviceInfo: ServerVersion by lazy { ServerVersionProvider(this).invoke() as ServerVersion }
    /** The portal's script path ({script} of every call: load.php, portal.php), as the probe found it (the lambdas' getToken/getApiUrl). */
    var apiPath: String = ""
    fun getToken(): String = apiPath
    /** The handshake's token as the requests' Authorization header. */
    var authorization: String = ""

    /** The handshake's cookie, as DelegatingHandler kind 3 keeps it; the cookie header made of it is [portalName]. */
    @JvmField var cookie: String = ""

    /** The portals the session is saved to (DelegatingHandler kind 3); nothing built sets it. */
    @JvmField var portalDao: PortalRepository? = null
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(buildBaseUrl(baseUri!!))
            .client(getHttpClient())
            .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .registerModule(com.fasterxml.jackson.datatype.jsr310.JavaTimeModule())))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }
    var portalVersion: PortalVersion = PortalVersion.UNKNOWN
    // EPG is requested for 14 days either side of today.
    val daysBefore: Int = 14
    val daysAfter: Int = 14

    fun isPlaylistBased(): Boolean = false

    fun mapChannel(channel: StalkerChannel, unlocked: Boolean): EpgEntry {
        val id = channel.id?.toLongOrNull() ?: 0L
        val number = DrawableUtils.toIntOrDefault(0, channel.number)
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
        val command = StreamCommand.create(channel.cmd ?: "", StreamType.CHANNEL_STREAM)
        val hasArchive = channel.hasArchive
        // Unlocking only clears censorship; it never marks an uncensored channel as censored.
        val censored = channel.censored && !unlocked
        val favorite = channel.isFavorite
        // A missing archive duration is sent as "0" (EpgEntry has no slot for it).
        val archiveDuration = channel.archiveDuration ?: "0"
        // The channel's category key is its genre (tv_genre_id); its EPG key the xmltv id.
        return EpgEntry(
            id, channel.genreId ?: "", number, name ?: "", logo, hasArchive, false, censored, favorite,
            channel.pvrEnabled, StreamUrl(command.rawCommand), UnknownEpgType(channel.epgId ?: "")
        )
    }

    /** The portal's address without its script folder (channel logos sit under it). */
    val portalBaseUrl: String
        get() = buildBaseUrl(baseUri!!).toString().trimEnd('/')

    fun getTvShowSeasons(
        categoryId: String,
        tvShowId: String?,
        seasonId: String?,
        sortOption: SortOption,
        page: Int
    ): Flowable<Any> =
        callApiFlowable(VodEpisodesSupplier(this, categoryId, tvShowId, seasonId, sortOption, page))
            .flatMap { withRetry(it, "getTvShowSeasonInfo") }
            .map { (it as JsonNode).path("js") }

    /** A series' seasons, pages from 1 (getTvShowSeasons with no season: StalkerCallback 14, BoundFunction 10's seasons). */
    override fun loadTvShowSeasons(categoryId: String, tvShowId: String, sortOption: SortOption, limit: Int): Flowable<out Any> =
        getTvShowSeasons(categoryId, tvShowId, null, sortOption, limit - 1).map { js ->
            val data = (js as JsonNode).path("data").toList()
            SeasonPage(tvShowId, js.path("total_items").asInt(), data.size, data.map {
                val name = it.path("name").asText(null)
                val number = XtreamCodesVodRepository.SEASON_PATTERN.matcher(name ?: "").let { m -> if (m.find()) m.group(1)!!.toInt() else 0 }
                SeasonItem(65, categoryId, it.path("id").asText(null), tvShowId, number, name, name, it.path("series").size(),
                    it.path("screenshot_uri").asText(null), null, null, it.path("description").asText(null), true, null, null, null,
                    null, null, null, it.path("description").asText(null), 0)
            })
        }

    /** A season's episodes, pages from 1 (getTvShowSeasons with the season: BoundFunction 10's episodes). */
    override fun loadEpisodes(categoryId: String, tvShowId: String, seasonId: String, sortOption: SortOption, limit: Int): Flowable<Any> =
        getTvShowSeasons(categoryId, tvShowId, seasonId, sortOption, limit - 1).map { js ->
            (js as JsonNode).path("data").map {
                Episode2(it.path("id").asText(), it.path("series_number").asInt(), it.path("name").asText(null), null, emptyList(), null,
                    java.time.LocalDateTime.parse(it.path("added").asText().replace(' ', 'T')).toInstant(java.time.ZoneOffset.UTC),
                    seasonId.toInt(), "", null, it.path("description").asText(null))
            }
        }

    suspend fun loadVodCategories(): List<Any> {
        dispatchEvent(ResumeResult(settings.id, 40))
        var vodCategories: Maybe<JsonNode> = vodService.getVodCategories(
            apiPath,
            RequestHeader(ContentType.VOD, ApiOperation.VOD_GET_CATEGORIES, false)
        )
        // getVodCategories has already been called at this point. With an empty apiPath its result
        // is discarded and replaced by an empty Maybe.
        if (apiPath.isEmpty()) {
            Timber.e("Incorrect URL: %s", apiPath)
            vodCategories = Maybe.empty()
        }
        return vodCategories.toFlowable()
            .flatMapIterable<Any> { genres(it) }
            .toList()
            .await()
    }

    // Failures to report the last channel never reach the caller; they resolve to
    // LastChannelFallback (false).
    suspend fun setLastChannel(channelId: Long): Any =
        invokeWithFallback({ (makeLastChannelRequest(channelId) as Maybe<Any>).awaitSingleOrNull() }, { false }, "Cannot send last channel report")

    suspend fun createPvrStreamCommand(id: String, source: ImageRequestInfo): StreamCommand {
        val result = createStreamUrl(id, source, false)
        // A blank resolved URL falls back to the source URL.
        val url = result.command().url().takeUnless { it.isBlank() }
        return StreamCommand.create(url ?: source.getUrl(), StreamType.CHANNEL_STREAM_FOR_PVR)
    }

    protected suspend fun createVodStreamLink(item: String, cmd: String, episode: Int): StreamUrlResult {
        val details = "item: '" + item.replace("'", "\\'") + "', cmd: '" + cmd + "', episode: " + episode
        Timber.d("[vod] create stream link %s", details)
        val maybe = callApiMaybe(DeferredRequest(this, cmd, episode, 0))
            .flatMap { retryMaybe(it as Maybe<Any>, "createVodLink", 3) }
        // A missing response, missing link or link without cmd all give NoStream rather than an
        // error.
        val response = maybe.awaitSingleOrNull() as JsonNode? ?: return StreamUrlResult.NoStream
        val link = response.path("js").takeIf { it.isObject } ?: return StreamUrlResult.NoStream
        val linkCmd = link.path("cmd").asText("")
        if (linkCmd.isNotEmpty()) {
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
        return callApiFlowable(Supplier { makeEpgRequest(page, normalizedCategoryId, sortStr) })
            .flatMap { withRetry(it, "loadTvChannels") }
            .map { (it as ChannelsResponse).data }
    }

    // Only type 2 is enabled. Types 1, 3 and 4 are not, and any other value throws.
    fun isEnabledForType(type: Int): Boolean = when (type) {
        1 -> false
        2 -> true
        3, 4 -> false
        else -> {
            throw IllegalArgumentException("Incorrect type $type")
        }
    }

    suspend fun createVodItemStreamUrl(request: VodRequest, item: JsonNode): StreamUrlResult {
        val id = item.path("id").asText()
        // Items backed by a media file use "/media/file_<id>.mpg" instead of their own cmd.
        val cmd = if (item.path("has_files").asInt() != 0) "/media/file_$id.mpg" else item.path("cmd").asText()
        // Non-series items always get episode -1.
        val episode = if (item.path("series").size() > 0) request.episode else -1
        var result = createVodItemLink(id, episode, request.itemType, StreamCommand.create(cmd, StreamType.VOD_STREAM))
        // For "custom" sources, when the item's own cmd is an absolute URL and the resolved link
        // is not, the item's cmd wins.
        if ("custom" == item.path("source_type").asText()) {
            val itemCmd = item.path("cmd").asText()
            if (itemCmd.contains("://") && !result.command().url().contains("://")) {
                result = StreamCommand.create(itemCmd, StreamType.VOD_STREAM).toStreamUrlResult()
            }
        }
        return result
    }

    fun loadVodMovies(categoryId: String, sortOption: SortOption, showHidden: Boolean, page: Int): Flowable<Any> =
        callApiFlowable(Supplier {
            vodService.getTvShowSeasonSeries(apiPath, normalizeCategoryId(categoryId), null, null, getVodSortKey(sortOption.sortOrder),
                page + 1, RequestHeader(ContentType.VOD, ApiOperation.VOD_GET_MOVIES, false))
        })
            .flatMap { withRetry(it, "loadVodMovies") }
            .map { (it as JsonNode).path("js") }

    /**
     * A movie or series of a get_ordered_list page as the VOD item the updater stores (the first commit's
     * BindingAdapters.toVodItem over its StalkerMovie, in no file; the item stays the portal's JSON).
     */
    fun toVodItem(item: JsonNode): VodItem = VodItem(item.path("time").asInt(), 0, item.path("id").asText(),
        item.path("category_id").asText("0"), item.path("id").asText(), item.path("name").asText(""), item.path("description").asText(null),
        item.path("screenshot_uri").asText(null), null, emptyList<Any>(), item.path("genres_str").asText("").split(", ").filter { it.isNotEmpty() },
        emptySet<Any>(), null, null, true, item.path("fav").asInt() == 1).also { it.streamUrl = item.path("cmd").asText(null) }

    suspend fun getTvShowFiles(request: VodRequest): List<JsonNode> {
        val flowable = callApiFlowable(SupplierTask(2, this, request)).flatMap { withRetry(it, "getTvShowEpisodeInfo") }
        val response = flowable.awaitFirstOrNull() as JsonNode?
        // The episode's files, each as the portal sends it.
        return response?.path("js")?.path("data")?.toList().orEmpty()
    }

    suspend fun loadExtraCategories(): List<Any> = emptyList()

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

    /** Every channel of one category, page after page (ListResultMapper: the pages after the first). */
    suspend fun loadTvChannels(categoryId: String): Any =
        loadTvChannelList(categoryId, SortOrder.SORT_BY_NUMBER, 1)
            .concatMap { first ->
                val page = first as ChannelsPage
                val pages = if (page.maxPageItems > 0) Math.ceil(page.totalItems.toDouble() / page.maxPageItems).toInt() else 1
                Flowable.just<Any>(page).concatWith(Flowable.range(2, maxOf(0, pages - 1))
                    .concatMap { loadTvChannelList(categoryId, SortOrder.SORT_BY_NUMBER, it) })
            }
            .flatMapIterable { (it as ChannelsPage).items }
            .map { mapChannel(it, false) }
            .toList()
            .await()

    val scheduleProvider: Any?
        get() = null

    override suspend fun loadAllChannels(): List<EpgEntry> =
        callApiFlowable(AuthSupplier(4, this))
            .flatMap { withRetry(it, "loadAllChannels") }
            .flatMapIterable { (it as ChannelsResponse).data.items }
            .map { mapChannel(it, false) }
            // Channels with an empty stream command are dropped (ResultMapper2 kind 8).
            .filter { it.url?.url.orEmpty().isNotEmpty() }
            .toList()
            .await()

    abstract fun makeAccountInfoRequest(): Flowable<out Any>

    fun searchMovies(query: String): Flowable<Any> =
        callApiFlowable(Supplier { makeSearchMovieRequest(1, query) })
            .flatMap { withRetry(it, "searchMovies") }
            .map { (it as JsonNode).path("js") }

    abstract fun makeHandshakeRequest(force: Boolean): Flowable<out Any>
    abstract fun makeGenresRequest(): Flowable<out Any>
    /** The genres come in one page: [page] asks for no other. */
    fun loadTvGenresPage(page: Int): Flowable<out Any> = makeGenresRequest()
    abstract fun makeEpgRequest(page: Int, channelId: String, period: String): Flowable<out Any>
    abstract fun makeChannelLinkRequest(cmd: String, series: Int?): Maybe<out Any>
    /** The portal's modules (stb/get_modules; AuthSupplier kind 3). */
    abstract fun getVodModules(): Flowable<ModulesResponse>

    /** The portal's radio genres (AuthSupplier kind 0). */
    fun loadRadioGenres(): Maybe<JsonNode> = radioService.getGenres(apiPath)

    override fun buildClient(): OkHttpClient.Builder {
        val builder = createHttpClientBuilder()
        // The two fixed interceptors are added before the configuration-driven one, so they come
        // first in the chain.
        builder.addInterceptor(RequestInterceptor(this, 1))
        // ValueMapper(2) and the configuration's interceptors (ApiConfigImpl's interceptorConfig, held by
        // ServerHostRegistry, which is out) are in no file.
        return builder
    }

    abstract fun makeAllChannelsRequest(filtered: Boolean): Flowable<out Any>

    fun checkHost() {
        "203.0.113.10" == baseUri?.host
    }

    abstract fun makeLogEventRequest(state: String?, time: Int, postback: Int, stopped: Int, initiatedByUser: String?): Flowable<out Any>

    fun makeSearchMovieRequest(page: Int, query: String): Flowable<JsonNode> =
        vodService.searchMovie(apiPath, query, page, RequestHeader(ContentType.VOD, ApiOperation.VOD_GET_MOVIES, false))

    abstract fun makeLastChannelRequest(channelId: Long): Maybe<out Any>

    open fun buildBaseUrl(uri: Uri): HttpUrl {
        val text = uri.toString()
        apiPath = resolveApiPath(uri)
        var url = text.toHttpUrl()
        // A relative API path ("../...") is resolved against the parent of the base URL
        if (apiPath.startsWith("..")) {
            // Drops the leading "../" (three characters), so "../server/load.php" becomes
            // "server/load.php"; the parent directory is then taken off the base URL.
            apiPath = apiPath.substring(3)
            val segments = url.pathSegments
            var index = segments.size - 1
            val builder = url.newBuilder()
            // A base URL ending in "/" has a trailing empty segment. It is removed first so that
            // the real last directory goes next: ["stalker_portal", "c", ""] becomes
            // ["stalker_portal"].
            if (index >= 1 && segments[index].isEmpty()) {
                // The segment list is never left empty (OkHttp keeps one empty segment, the path "/").
                builder.removePathSegment(index)
                index--
            }
            if (index >= 0) {
                builder.removePathSegment(index)
                // The URL is only rebuilt when a segment was removed. Otherwise the original URL
                // is returned, while apiPath has still lost its "../".
                url = builder.build()
            }
        }
        return url
    }

    abstract fun makeWatchdogRequest(): Flowable<out Any>
    abstract fun makeEventConfirmRequest(eventId: Int): Flowable<out Any>

    override suspend fun loadTvGenres(): List<VodCategory> {
        // MultiFunction kind 6: the genres as categories, in the portal's order (CategoryOrders.DEFAULT, in no file).
        @Suppress("UNCHECKED_CAST")
        val single = callApiFlowable(IndexedSupplier(0, this))
            .flatMap { withRetry(it, "loadTvGenres") }
            .flatMap(MultiFunction.KIND_6 as io.reactivex.rxjava3.functions.Function<Any, org.reactivestreams.Publisher<VodCategory>>)
            .toList()
        return single.await()
    }

    fun getTvShowInfo(categoryId: String, tvShowId: String, sortOption: SortOption, page: Int): Flowable<Any> =
        callApiFlowable(Supplier {
            vodService.getTvShowSeasonSeries(apiPath, normalizeCategoryId(categoryId), tvShowId, null, getVodSortKey(sortOption.sortOrder),
                page + 1, RequestHeader(ContentType.VOD, ApiOperation.VOD_GET_SEASONS, false))
        })
            .flatMap { withRetry(it, "getTvShowInfo") }
            .map { (it as JsonNode).path("js") }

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

    /**
     * The sign-in (ResultMapper2 kinds 0-3, 18, 19): the portal's version, the handshake, the profile (after do_auth
     * where the connection has a login), then the portal's modules; 21 once signed in.
     */
    override suspend fun authenticate(): Int? {
        // An existing login returns 21 without another handshake.
        if (isLoggedIn()) {
            return 21
        }
        // The portal's version file (TaggedDispatcher tag 5, the first commit's HandshakeSource): a failed fetch
        // gives PortalVersion.UNKNOWN and the sign-in goes on.
        val maybe = Maybe.create(TaggedDispatcher(this, 5))
        return maybe.map { version ->
                // Stores the portal version and the cookie header; one saved in settings wins.
                portalVersion = version as PortalVersion
                portalName = settings.cookie ?: buildCookieHeader("")
                1
            }
            .flatMap { handshake() }
            .flatMap { handshake ->
                // A connection with a login signs in with it (do_auth) before its profile is read.
                if (!settings.login.isNullOrEmpty() && !settings.password.isNullOrEmpty()) {
                    sendCredentials().flatMap { loadProfile(handshake) }
                } else {
                    loadProfile(handshake)
                }
            }
            .flatMap { loadFeatures() }
            .awaitSingleOrNull() as Int?
    }

    /** Kind 1: asks for a token (posting status 4 first); the answer's token is kept as the Authorization (DelegatingHandler kind 3). */
    fun handshake(): Maybe<JsonNode> {
        dispatchEvent(ResumeResult(settings.id, 4))
        // MultiFunction kind 1 takes the call's answer; up to 3 retries unless the host is unknown (kind 3).
        @Suppress("UNCHECKED_CAST")
        return callApiMaybe(AuthSupplier(1, this))
            .flatMap(MultiFunction.KIND_1 as io.reactivex.rxjava3.functions.Function<Any, Maybe<JsonNode>>)
            .map { it.path("js") }
            .subscribeOn(Schedulers.io())
            .retry(3, MultiFunction.KIND_3 as io.reactivex.rxjava3.functions.Predicate<Throwable>)
            .filter { handshake ->
                val token = handshake.path("token").asText("")
                if (token.isNotEmpty()) {
                    authorization = "Bearer $token"
                    // A cookie the portal hands out goes into the cookie header.
                    val cookie = handshake.path("cookie").asText("")
                    if (cookie.isNotEmpty()) {
                        portalName = buildCookieHeader("__cfduid=$cookie")
                    }
                }
                token.isNotEmpty()
            }
    }

    /** Kinds 19 and 18: the portal's modules make its features (live TV, EPG, PVR and server settings always); 21. */
    fun loadFeatures(): Maybe<Int> =
        callApiFlowable(AuthSupplier(3, this))
            .flatMap { withRetry(it, "loadFeatures") }
            .map { response ->
                val modules = (response as ModulesResponse).data
                portalFeatures.clear()
                portalFeatures.addAll(EnumSet.of(DeviceFeature.FEATURE_LIVE_TV, DeviceFeature.FEATURE_EPG, DeviceFeature.FEATURE_PVR, DeviceFeature.FEATURE_SERVER_SETTINGS))
                for (module in modules.allModules) {
                    // Modules the portal marks as unsupported add nothing; unknown ones neither.
                    if (module in modules.unsupportedModules) continue
                    when (module) {
                        "tv" -> portalFeatures.add(DeviceFeature.FEATURE_LIVE_TV)
                        "vclub" -> portalFeatures.addAll(listOf(DeviceFeature.FEATURE_VOD, DeviceFeature.FEATURE_VOD_DOWNLOAD))
                        "sclub" -> portalFeatures.addAll(listOf(DeviceFeature.FEATURE_TV_SERIES, DeviceFeature.FEATURE_VOD_DOWNLOAD))
                        "radio" -> portalFeatures.add(DeviceFeature.FEATURE_RADIO)
                    }
                }
                21
            }
            .firstElement()

    suspend fun createStreamUrl(id: String, source: ImageRequestInfo?, isPvr: Boolean): StreamUrlResult {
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
        val maybe = callApiMaybe(Supplier { makeChannelLinkRequest(url, if (isPvr) 1 else null) })
            .flatMap { wrapCallWithRetry(it as Maybe<Any>, "createTvChannelLink") }
        val response = maybe.awaitSingleOrNull() as CreateLinkResponse?
        Timber.tag("[stb-api:stalker:base]")
        if (response == null) {
            return StreamCommand.create(url, if (isPvr) StreamType.PVR_STREAM else StreamType.CHANNEL_STREAM)
                .toStreamUrlResult()
        }
        val streamLink = response.link
            ?: return StreamCommand.create(url, if (isPvr) StreamType.PVR_STREAM else StreamType.CHANNEL_STREAM)
                .toStreamUrlResult()
        // A PVR request whose response error is "nothing_to_play" does not use the link. It is
        // rebuilt through createPvrStreamCommand, which calls createStreamUrl again with isPvr
        // false and falls back to the source URL if that URL is blank.
        val streamCommand = if (!isPvr) {
            StreamCommand.of(streamLink)
        } else if ("nothing_to_play" != streamLink.error) {
            Timber.tag("[stb-api:stalker:base]")
            StreamCommand.of(streamLink)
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

    override fun onUriReceived(uri: Uri?, encoding: String?) {
        // ProviderBase's configure: the portal's address and its script path (the probe's answer).
        baseUri = uri
        apiPath = encoding ?: ""
        // The catch-up provider and the EPG loader receive apiPath's value at this point. A later
        // change to apiPath is not seen by them.
        catchUpProvider = CatchUpRepository(retrofit, apiPath) { timeZone.toZoneId().rules.getOffset(java.time.Instant.now()) }
        authService = retrofit.create(AuthService::class.java)
        vodService = retrofit.create(VodService::class.java)
        radioService = retrofit.create(RadioService::class.java)
        val epgPath = apiPath
        val epgService = retrofit.create(StalkerEpgService::class.java)
        val compatibilityFlags = (getSessionManager() as ApiConfigImpl).compatibilityFlags
        // Precedence matters here: EPG_PAGED_LIST_ONLY beats EPG_FULL_LIST_ONLY, and
        // EPG_MULTI_CHANNEL_LIST also maps to paged mode.
        val listMode = when {
            compatibilityFlags.contains(DeviceFeature.EPG_PAGED_LIST_ONLY) -> ListMode.PAGED_LIST
            compatibilityFlags.contains(DeviceFeature.EPG_FULL_LIST_ONLY) -> ListMode.FULL_LIST
            compatibilityFlags.contains(DeviceFeature.EPG_MULTI_CHANNEL_LIST) -> ListMode.PAGED_LIST
            else -> ListMode.AUTO
        }
        stalkerEpgLoader = StalkerEpgLoader(epgPath, epgService, listMode) { timeZone.toZoneId().rules.getOffset(java.time.Instant.now()) }
        // Last: BaseApiManager's starts a sign-in, which needs the services above.
        super.onUriReceived(uri, encoding)
    }

    override fun streamSource(): CatchUpSource = catchUpProvider

    fun startBackgroundTasks() {
        // The new job is launched before the old one is cancelled. Calling this twice leaves only
        // the second job referenced.
        val job = scope.launch { TimeoutWaiter(this@StalkerBaseProvider)() }
        refreshJob?.cancel()
        refreshJob = job
    }

    fun addFavorite(id: String): Flowable<Any> =
        callApiFlowable(Supplier { vodService.addFavorite(apiPath, id) })
            .flatMap { withRetry(it, "addFavorite") }
            .map { true as Any }
            .switchIfEmpty(Flowable.just(true))
            .subscribeOn(Schedulers.io())

    fun stopBackgroundTasks() {
        // The job reference is kept after cancelling. A later startBackgroundTasks cancels it
        // again, which has no further effect.
        refreshJob?.cancel()
    }

    /** Code 21 (signed in): the background tasks start. */
    override fun refreshSession() = startBackgroundTasks()

    /** Signed in while the connection is active (status 4 or 21 seen since the last connect). */
    override fun isLoggedIn(): Boolean = isActive()

    /** A portal has no guide provider of its own besides its EPG API. */
    override val epgSettings: ComponentSettings?
        get() = null

    /** The radio player's name for a station's stream: the address [createRadioStreamUrl] gives. */
    override suspend fun detect(request: RadioStreamRequest): StreamUrl =
        StreamUrl(createRadioStreamUrl(request).command().url())

    suspend fun createRadioStreamUrl(request: RadioStreamRequest): StreamUrlResult {
        val source = request.source
        val url = source.getUrl()
        if (!LinkRules.requiresLink(request.source.getUri())) {
            Timber.tag("[stb-api:stalker:base]")
            return StreamCommand.create(url, StreamType.CHANNEL_STREAM).toStreamUrlResult()
        }
        val loadedChannel = radioService.createLink(apiPath, url).awaitSingleOrNull()
        Timber.tag("[stb-api:stalker:base]")
        if (loadedChannel == null) {
            return StreamCommand.create(url, StreamType.CHANNEL_STREAM).toStreamUrlResult()
        }
        val streamLink = loadedChannel.link
            ?: return StreamCommand.create(url, StreamType.CHANNEL_STREAM).toStreamUrlResult()
        // A "nothing_to_play" error takes the same PVR rebuild path as createStreamUrl. A null
        // conversion falls back to the source URL.
        val channel = if ("nothing_to_play" != streamLink.error) {
            Timber.tag("[stb-api:stalker:base]")
            StreamCommand.of(streamLink)
        } else {
            Timber.tag("[stb-api:stalker:base]")
            createPvrStreamCommand(request.id, source)
        }
        return (channel ?: StreamCommand.create(url, StreamType.CHANNEL_STREAM)).toStreamUrlResult()
    }

    fun searchMoviesPage(page: Int, name: String, asList: Boolean): Flowable<Any> =
        callApiFlowable(DeferredRequest(this, name, page, 1))
            .flatMap { withRetry(it, "searchMovieFlow") }
            .map { (it as JsonNode).path("js") }

    suspend fun createVodStreamUrl(request: VodRequest): StreamUrlResult? {
        if (!request.isSeries) {
            val vodCmd = StreamCommand.create(request.cmd, StreamType.VOD_STREAM)
            return createVodItemLink(request.itemId, request.episode, request.itemType, vodCmd)
        }
        // A series with no files yields null rather than NoStream.
        val item = getTvShowFiles(request).firstOrNull() ?: return null
        return createVodItemStreamUrl(request, item)
    }

    override fun getSortOptions(filter: CategoryFilter?): List<SortOption> {
        val type = filter?.categoryId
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
                SortOptionFactory.defaultOption(),
                SortOptionFactory.descending(SortOrder.SORT_BY_RATING),
                SortOptionFactory.descending(SortOrder.SORT_BY_DATE),
                SortOptionFactory.ascending(SortOrder.SORT_BY_NAME)
            )
        }
    }

    /** The portal's stations, page after page (ResultMapper2 kinds 10 and 11); none when it fails. */
    override suspend fun getRadioChannels(): Any {
        val single = radioService
            .getRadioList(apiPath, 1)
            .subscribeOn(Schedulers.io())
            .map { it.path("js") }
            .toFlowable()
            .concatMap { first ->
                val max = first.path("max_page_items").asInt()
                // Rounded up: 45 items at 20 per page give 3 pages.
                val pages = if (max > 0) Math.ceil(first.path("total_items").asDouble() / max).toInt() else 0
                Flowable.just(first).concatWith(Flowable.range(2, maxOf(0, pages - 1))
                    .concatMapMaybe { radioService.getRadioList(apiPath, it).map { page -> page.path("js") } })
            }
            .concatMapIterable { it.path("data").toList() }
            .toList()
            .onErrorReturnItem(emptyList())
        return single.await()
    }

    fun removeFavorite(id: String): Flowable<Any> =
        callApiFlowable(Supplier { vodService.removeFavorite(apiPath, id) })
            .flatMap { withRetry(it, "removeFavorite") }
            .map { true as Any }
            .switchIfEmpty(Flowable.just(true))
            .subscribeOn(Schedulers.io())

    override fun getConnectionsInfo(): Maybe<ConnectionsInfo> =
        Maybe.just(ConnectionsInfo(if (accountData.multiConnection) 2 else 1, 2, 0))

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

    override fun epgApi(): AsyncDataSource = stalkerEpgLoader

    // The supplier runs here, when this method is called, not on subscription. With an empty
    // apiPath it never runs and the stream completes empty.
    fun callApiFlowable(func: Supplier<out Any>): Flowable<Any> {
        if (apiPath.isEmpty()) {
            Timber.e("Incorrect URL: %s", apiPath)
            return Flowable.empty()
        }
        return Flowable.just(func.get())
    }

    fun callApiMaybe(func: Supplier<out Any>): Maybe<Any> {
        if (apiPath.isEmpty()) {
            Timber.e("Incorrect URL: %s", apiPath)
            return Maybe.empty()
        }
        return Maybe.just(func.get())
    }

    /** A request stream in the API's retry handling, tagged with the operation (ResultMapper2.callRepository). */
    @Suppress("UNCHECKED_CAST")
    fun withRetry(call: Any, tag: String): Flowable<Any> = subscribeWithRetry(call as Flowable<Any>, tag)

    suspend fun handleAccountEvent(event: AccountEvent) {
        when (event.type) {
            RemoteCommandType.SEND_MSG -> {
                val reportMessage = event.message
                // Null or empty messages are not posted.
                if (!reportMessage.isNullOrEmpty()) {
                    val reportBundle = Bundle()
                    reportBundle.putString("message", reportMessage)
                    dispatchEvent(ResumeResult(settings.id, 1000, reportBundle, null))
                }
            }
            RemoteCommandType.RELOAD_PORTAL -> {
                // The account controller reloads the profile: a new sign-in.
                connect()
            }
            else -> {
            }
        }
    }

    fun loadProfile(handshake: JsonNode?): Maybe<Any> {
        // A null handshake is reported as an ApiError with code -4 rather than thrown.
        if (handshake == null) {
            val errorMessage = appContext.getString(R.string.api_error_invalid_response)
            return Maybe.error(PortalException(-4, errorMessage))
        }
        // Account info is reset before the profile request, so stale values from a previous login
        // are not reused.
        accountData = AccountInfo()
        val forceAuth = handshake.path("force_auth").asText("")
        val config = settings
        dispatchEvent(ResumeResult(config.id, 20))
        // Missing MAC, serial number or device ID throw at call time instead of producing an error
        // Maybe.
        val macAddress = config.mac ?: throw IllegalStateException("MAC not set in server configuration")
        val serialNum = config.serialNumber ?: throw IllegalStateException("Serial number not set in server configuration")
        val imageVersion = deviceInfo.imageVersion
        val deviceId = config.deviceId ?: throw IllegalStateException("Device ID not set in server configuration")
        // The device's metrics (ApiUtils.getMetrics, in no file): its MAC, serial number and id as JSON.
        val metrics = ObjectMapper().createObjectNode().put("mac", macAddress).put("sn", serialNum).put("type", "STB")
            .put("uid", deviceId).toString()
        val profile = callApiMaybe(Supplier {
            authService.getProfile(apiPath, if (forceAuth.isEmpty()) null else 1, serialNum, imageVersion, deviceId,
                config.deviceSignature, metrics)
        })
            .flatMap { wrapCallWithRetry(it as Maybe<Any>, "getProfile") }
        return profile.flatMap { acceptProfile((it as JsonNode).path("js")) }
    }

    /**
     * ProfileResponseHandler and LoginResultHandler: a profile without an account (an unknown MAC) or with a status
     * other than 0 (blocked) refuses the sign-in with the portal's message; else the account is kept.
     */
    fun acceptProfile(profile: JsonNode): Maybe<Any> {
        if (profile.path("id").isNull || profile.path("id").isMissingNode || profile.path("status").asInt(1) != 0) {
            return Maybe.error(PortalException(-1, profile.path("msg").asText("").ifEmpty { "Authentication failed" }))
        }
        accountData = AccountInfo(serverId = profile.path("id").asText(), login = profile.path("login").asText(null),
            status = profile.path("status").asText())
        return Maybe.just(0)
    }

    suspend fun logPlaybackEvent(time: Int, state: String, postback: Int, stopped: Int, initiatedByUser: String): Any? {
        val flowable = callApiFlowable(Supplier { makeLogEventRequest(state, time, postback, stopped, initiatedByUser) })
            .flatMap { retryFlowableOn(it as Flowable<Any>, "logPlay", Schedulers.io(), 1) }
        return flowable.awaitFirstOrNull()
    }

    // Example: cookie "a=b", MAC "aa:bb:cc:dd:ee:ff" and zone "Europe/Berlin" give "a=b;
    // mac=AA%3ABB%3ACC%3ADD%3AEE%3AFF; stb_lang=en; timezone=Europe/Berlin". A null MAC throws.
    fun buildCookieHeader(cookie: String?): String {
        val cookies = ArrayList<String>()
        if (!cookie.isNullOrEmpty()) {
            cookies.add(cookie)
        }
        val mac = settings.mac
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
    fun wrapCallWithRetry(call: Maybe<Any>, message: String): Maybe<Any> = retryMaybe(call, message, 5)

    fun sendCredentials(): Maybe<Any> {
        dispatchEvent(ResumeResult(settings.id, 10))
        val mapped = callApiMaybe(AuthSupplier(2, this))
            .flatMap { wrapCallWithRetry(it as Maybe<Any>, "authenticate") }
            .retry(3)
        // ResponseHandler kind 1: a refused login ends the sign-in.
        return mapped.flatMap {
            if ((it as JsonNode).path("js").asBoolean()) Maybe.just(true as Any)
            else Maybe.error(PortalException(-1, it.path("text").asText("").ifEmpty { "Authentication failed" }))
        }
    }

    /** Confirms a watchdog event (ChannelTask). */
    fun launchDeferredTask(channelId: Int): Job =
        scope.launch { eventResponseLoader(this@StalkerBaseProvider, channelId) }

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
        fun parsePortalVersion(response: Response): PortalVersion {
            if (!response.isSuccessful) {
                response.close()
                Timber.e("Portal version not found")
                return PortalVersion.UNKNOWN
            }
            // use closes both the body and its source even if reading fails.
            var text = response.body?.use { body -> body.source().use { source -> source.readUtf8() } }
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
        fun toCategoryModel(index: Int, category: GenresResponse.Genre): VodCategory {
            val categoryId = when (category.id) {
                "*" -> "0"
                "coming_soon" -> "-1"
                else -> category.id
            }
            // Category order is 1-based: index 0 gets order 1.
            return VodCategory(indexId = category.id, id = categoryId, name = category.title, order = index + 1, adult = category.censored)
        }

        /** The portal's genres in a js answer (VodCategoryMapper and ResultMapper.toVodCategory). */
        @JvmStatic
        fun genres(answer: JsonNode): List<VodCategory> = answer.path("js").mapIndexed { index, genre ->
            toCategoryModel(index, GenresResponse.Genre(genre.path("id").asText(), genre.path("title").asText(""),
                genre.path("alias").asText(null), genre.path("censored").asInt() != 0))
        }
    }
}
