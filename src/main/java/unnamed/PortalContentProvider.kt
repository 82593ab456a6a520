package unnamed

import android.net.Uri
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import java.util.EnumSet
import java.util.Locale
import java.util.regex.Pattern
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.asSingle
import kotlinx.coroutines.withContext

class PortalContentProvider(
        configuration: ApiConfiguration,
        epgAutoUpdateManagerLazy: Lazy<IEpgAutoUpdateManager>
) : BaseApiManager(configuration) {
    private val fallbackList: List<Any> = PresetLists.DEFAULT
    private val contentCache = ChannelContentLoader()
    private val epgAutoUpdateManagerLazy: Lazy<IEpgAutoUpdateManager> = epgAutoUpdateManagerLazy
    private val scope2: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val connectionsInfo: ConnectionsInfo = ConnectionsInfo(2, 2, 0)
    private val pageSize = 20
    private val batchSize = 20
    private val searchSupported = true
    private val vodCache = PlaylistParser()
    lateinit var serverEpgProvider: XmlEpgProvider
    private lateinit var serverEpgLoader: EpgLoader

    /**
     * Needs onUriReceived to have run first; otherwise the lateinit serverEpgProvider throws
     * UninitializedPropertyAccessException.
     */
    override suspend fun resetState() {
        super.resetState()
        serverEpgProvider.reset()
    }

    override fun onUriReceived(uri: Uri, s: String) {
        super.onUriReceived(uri, s)
        val fileCache = ConfigStore()
        val httpClient = HttpCache(fileCache)
        // getServerEpgProvider and getServerEpgLoader only work after this call has set both
        // fields.
        serverEpgProvider = XmlEpgProvider(appContext, httpClient, baseUri)
        serverEpgLoader = NetworkEpgLoader(serverEpgProvider)
    }

    override fun getSortOptions(section: ContentSection): List<SortOption> = listOf(
            SortOptionFactory.byDefault(),
            SortOptionFactory.descending(SortOrder.SORT_BY_DATE),
            SortOptionFactory.ascending(SortOrder.SORT_BY_NAME),
            SortOptionFactory.descending(SortOrder.SORT_BY_NAME)
    )

    override fun isSearchSupported(): Boolean = searchSupported

    override fun buildClient(): ConfigStore = createHttpClientBuilder()

    override fun getBatchSize(): Int = batchSize

    override fun getPageSize(): Int = pageSize

    override fun getConnectionsInfo(): Maybe<ConnectionsInfo> = Maybe.just(connectionsInfo)

    /**
     * The channel list can be taken once: channels is cleared after reading, so a second call
     * throws IllegalStateException.
     */
    override suspend fun getChannelList(): Sequence<Any?> {
        val liveTv: LiveTvData
        try {
            val content = updateFeatureFlags(this)
            val type: KClass<*> = LiveTvData::class
            // type is fixed to LiveTvData::class, so this always takes the getLiveTv branch.
            liveTv = when (type) {
                LiveTvData::class -> content.getLiveTv()
                VodData::class -> content.getVod() as LiveTvData
                SeasonEpisodeMap::class -> SeasonEpisodeMap(content.groupedChannels) as LiveTvData
                else -> throw IllegalStateException("Unsupported class ${LiveTvData::class}")
            }
        } catch (e: PlaylistLoadException) {
            // Only playlist load failures are wrapped; other exceptions propagate unchanged.
            throw ContentLoadException(e)
        }
        return liveTv.run {
            val data = channels
            if (data == null) {
                AppLog.e("Channel list not loaded or already consumed")
                throw IllegalStateException(Unit.toString())
            }
            // Detach channel list
            channels = null
            // Lazy: ChannelItemMapper runs only as the caller iterates the sequence.
            val packageName = data.asSequence().map(ChannelItemMapper)
            return@run packageName
        }
    }

    override suspend fun getLinks(s: String?): Any = emptyList<Any?>()

    override suspend fun loadPlaylist(): Flow<Unit> =
            withContext(Dispatchers.IO, MainActivityLoad(this@PortalContentProvider, null))

    override fun getEmptyList(): List<Any?> = fallbackList as List<Any?>

    override fun getServerEpgLoader(): EpgLoader = serverEpgLoader

    /**
     * Categories are also handed out once; after they are cleared, later calls return an empty
     * list.
     */
    override suspend fun getVodCategories(): List<EpgChannelRef> {
        val ss: LiveTvData
        try {
            val content = updateFeatureFlags(this)
            val type: KClass<*> = LiveTvData::class
            ss = when (type) {
                LiveTvData::class -> content.getLiveTv()
                VodData::class -> content.getVod() as LiveTvData
                SeasonEpisodeMap::class -> SeasonEpisodeMap(content.groupedChannels) as LiveTvData
                else -> throw IllegalStateException("Unsupported class ${LiveTvData::class}")
            }
        } catch (e: PlaylistLoadException) {
            throw ContentLoadException(e)
        }
        val inputData = ss.categories ?: run {
            return emptyList()
        }
        val list =
                inputData.names.toList()
                        .mapIndexed { index: Int, s0: String ->
                            val name = s0.lowercase(Locale.getDefault())
                            // Matched on the lowercased name, so "Adult Movies" and "Kids 18+"
                            // both count as adult.
                            val isAdult =
                                    name.contains("adult") || name.contains("18+")
                            // The raw name serves as both id and title; numbering is 1-based, so
                            // the first category gets 1.
                            EpgChannelRef(s0, s0, "", index + 1, isAdult)
                        }

        ss.categories = null
        return list
    }

    override fun supportsCatchup(i: Int): Boolean = false

    override suspend fun getUrlContent(request: LinkRequest): Any =
            Platform.forStream(UnknownEpgType(request.url, contentType = null))

    /**
     * Loads at most once per loaded cache; once loaded is set, later calls return the cache with
     * no I/O.
     */
    suspend fun updateFeatureFlags(e: PortalContentProvider): ChannelContentLoader {
        if (e.contentCache.loaded) {
            return e.contentCache
        }
        val url = e.getSettings().url
        val matcher = FILE_URI_PATTERN.matcher(url)
        val file =
                if (matcher.find()) {
                    LocalFileSystems.DEFAULT.open(
                            MultiFunction.parseUrl(matcher.group(1) ?: throw IllegalStateException("Required value was null."), false)
                    )
                } else {
                    val httpClient = e.getHttpClient()
                    withContext(Dispatchers.IO, PlaylistDownload(e.appContext, url, null, httpClient))
                }
        val loaded = PlaylistParseBlock(file, e.vodCache, true, null)
        val splitPlaylist =
                DestructurableCollectionHelper(loaded)
        e.contentCache.run {
            withContext(Dispatchers.Default, PlaylistStoreBlock(this, splitPlaylist, null))
            // Flags follow the content: an empty VOD or series set removes the feature, so menus
            // for missing content are hidden.
            if (this.getVod().items.isNotEmpty()) {
                e.getPortalFeatures().add(DeviceFeature.FEATURE_VOD)
            } else {
                e.getPortalFeatures().remove(DeviceFeature.FEATURE_VOD)
            }
            if (groupedChannels.isNotEmpty()) {
                e.getPortalFeatures().add(DeviceFeature.FEATURE_TV_SERIES)
            } else {
                e.getPortalFeatures().remove(DeviceFeature.FEATURE_TV_SERIES)
            }
        }
        return e.contentCache
    }

    /**
     * Full feature set; onSessionInvalidated adds all of it back, including VOD and series flags
     * that updateFeatureFlags may have removed.
     */
    override fun computeFeatures(): EnumSet<DeviceFeature> = EnumSet.of(
            DeviceFeature.FEATURE_LIVE_TV,
            DeviceFeature.FEATURE_EPG,
            DeviceFeature.FEATURE_PVR,
            DeviceFeature.FEATURE_SERVER_SETTINGS,
            DeviceFeature.FEATURE_VOD,
            DeviceFeature.FEATURE_VOD_DOWNLOAD,
            DeviceFeature.FEATURE_TV_SERIES
    )

    override fun loadChannels(categoryId: String, sortOption: SortOption, z: Boolean, i: Int): Flowable<List<VodItemEntry>> {
        val y = ChannelPageCoroutine(i, this@PortalContentProvider, categoryId, null)
        // Every call starts a new job in scope2; the Flowable emits the single result and
        // completes.
        return scope2.async(block = y).asSingle(Dispatchers.Default).toFlowable()
    }

    override fun searchChannels(i: Int, name: String, z: Boolean): Flowable<List<VodItemEntry>> {
        val c = ChannelSearchContinuation(i, this@PortalContentProvider, name, null)
        return scope2.async(block = c).asSingle(Dispatchers.IO).toFlowable()
    }

    override fun loadTvShowSeasons(
            categoryId: String,
            tvShowId: String,
            sortOption: SortOption,
            i: Int
    ): Flowable<TvShowSeasonList> {
        // SORT_BY_NAME sorts by season name; any other order sorts by season number.
        val comparator: Comparator<TvShowSeasonList> = if (sortOption.a == SortOrder.SORT_BY_NAME) {
            Comparator.comparing { season: TvShowSeasonList -> season.name }
        } else {
            Comparator.comparing { season: TvShowSeasonList -> season.seasonNumber }
        }
        // When sortOption.d is set the comparator is used as is; otherwise its order is reversed.
        val finalComparator = if (sortOption.d) {
            comparator
        } else {
            comparator.reversed()
        }
        val k = TvShowSeasonsLoadContinuation(
                this@PortalContentProvider,
                categoryId,
                tvShowId,
                finalComparator,
                null
        )
        return scope2.async(block = k).asSingle(Dispatchers.Default).toFlowable()
    }

    override fun getServerEpgProvider(): ComponentSettings = serverEpgProvider

    override fun loadPagedCategoryItems(categoryId: String, sortOption: SortOption, z: Boolean, i: Int): Flowable<VodItemEntry> {
        val z1 = VodPageCoroutine(i, this@PortalContentProvider, categoryId, null)
        return scope2.async(block = z1).asSingle(Dispatchers.IO).toFlowable()
    }

    override suspend fun loadEpgData(): Map<String, ProgrammeEntry> {
        val wjb1 = contentCache.getVod()
        return withContext(Dispatchers.Default, VodLoad(wjb1, null))
    }

    override suspend fun getApiLevel(): Int = 21

    override fun loadSearchResults(i: Int, name: String, z: Boolean): Flowable<ChannelIdentity> {
        val finalType = SearchPageContinuation(name, this@PortalContentProvider, null)
        return scope2.async(block = finalType).asSingle(Dispatchers.Default).toFlowable()
    }

    /**
     * Without request info there is nothing to play, so NoStreamResult is returned instead of
     * null.
     */
    override suspend fun resolveLink(s: String?, info: ImageRequestInfo?, z: Boolean): Any? {
        if (info != null) {
            return Platform.forStream(info)
        }
        return NoStreamResult
    }

    override suspend fun getCategories(): List<CategoryEntry> = contentCache.groupedChannels.keys.map {
        val name = it.lowercase(Locale.getDefault())
        val isAdult =
                name.contains("adult") || name.contains("18+")
        // Every category gets order 0, so their order is the key order of groupedChannels.
        CategoryEntry(it, it, it, 0, isAdult)
    }.toList()

    override fun createLoader(): VodLoader = VodLoaderImpl()
    override fun onSessionInvalidated() {
        getPortalFeatures().run {
            addAll(
                    computeFeatures()
            )
        }
    }

    override suspend fun resolveChannel(channel: ChannelLinkInfo): Any? {
        val request = channel.request
        return resolveLink(channel.key, request, false)
    }

    override suspend fun loadRadioList(): Any? {
        AppLog.e("API cannot load radio list")
        return null
    }

    companion object {
        val FILE_URI_PATTERN: Pattern = Pattern.compile("^file://(.+?)$", 0)
    }

    /**
     * Forces the playlist load; returns true or throws ContentLoadException if loading fails.
     */
    override suspend fun verifyContent(): Boolean {
        try {
            val content = updateFeatureFlags(this)
            val type: KClass<*> = VodData::class
            when (type) {
                LiveTvData::class -> content.getLiveTv() as VodData
                VodData::class -> content.getVod()
                SeasonEpisodeMap::class -> SeasonEpisodeMap(content.groupedChannels) as VodData
                else -> throw IllegalStateException(
                        "Unsupported class ${VodData::class}"
                )
            }
        } catch (e: PlaylistLoadException) {
            throw ContentLoadException(e)
        }
        return true
    }

    override fun loadSeasonEpisodes(
            categoryId: String,
            tvShowId: String,
            seasonId: String,
            sortOption: SortOption,
            i: Int
    ): Flowable<VodItemEntry> {
        val q =
                SeasonEpisodesFetcher(
                        sortOption,
                        this@PortalContentProvider,
                        categoryId,
                        tvShowId,
                        seasonId,
                        null
                )
        return scope2.async(block = q).asSingle(Dispatchers.Default).toFlowable()
    }

    /**
     * Only cancels the unique work "epg-update-periodic"; nothing is enqueued here. The cast
     * throws if another IEpgAutoUpdateManager is supplied.
     */
    override fun scheduleEpgUpdate() {
        val periodicWorkRequest = (
                epgAutoUpdateManagerLazy.get() as DefaultEpgAutoUpdateManager
                )
        WorkManagerHolder.getInstance(periodicWorkRequest.context).cancelUniqueWork("epg-update-periodic")
    }

    /**
     * Inactive when s is 0 or -1 (0xFFFFFFFF as an Int).
     */
    override fun isActive(): Boolean = s !in
        intArrayOf(0, 0xFFFFFFFF.toInt())
}
