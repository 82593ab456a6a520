package unnamed

import android.net.Uri
import androidx.work.WorkManager
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import java.io.ByteArrayInputStream
import java.io.File
import okio.buffer
import java.util.EnumSet
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.asSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class PortalContentProvider(
        configuration: ApiConfiguration,
        epgAutoUpdateManagerLazy: Lazy<IEpgAutoUpdateManager>
) : BaseApiManager(configuration), VodContentApi {
    private val fallbackList: List<Any> = emptyList()
    private val contentCache = ChannelContentLoader()
    internal val epgAutoUpdateManagerLazy: Lazy<IEpgAutoUpdateManager> = epgAutoUpdateManagerLazy
    private val scope2: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val connectionsInfo: ConnectionsInfo = ConnectionsInfo(2, 2, 0)
    private val pageSize = 20
    private val batchSize = 20
    private val searchSupported = true
    private val vodCache = PlaylistParser()
    /** One load at a time: the live TV task and the VOD updates ask at once, and a second load of the cache throws. */
    private val loadLock = Mutex()
    lateinit var serverEpgProvider: XmlEpgProvider

    /** The playlist's movie and series categories (VodCategoryUpdaters), as ApiFactoryRegistry builds them. */
    lateinit var movieCategoriesLazy: kotlin.Lazy<CategoryProvider>
    lateinit var seriesCategoriesLazy: kotlin.Lazy<CategoryProvider>
    override val movieCategories: CategoryProvider get() = movieCategoriesLazy.value
    override val seriesCategories: CategoryProvider get() = seriesCategoriesLazy.value
    private lateinit var serverEpgLoader: AsyncDataSource

    /**
     * Needs onUriReceived to have run first; otherwise the lateinit serverEpgProvider throws
     * UninitializedPropertyAccessException.
     */
    override suspend fun resetState() {
        super.resetState()
        serverEpgProvider.reset()
    }

    override fun onUriReceived(uri: Uri?, s: String?) {
        super.onUriReceived(uri, s)
        val fileCache = OkHttpClient.Builder()
        val httpClient = EpgHttpClient(fileCache.build())
        // epgSettings and epgApi only work after this call has set both
        // fields.
        serverEpgProvider = XmlEpgProvider(appContext, httpClient, baseUri!!)
        serverEpgLoader = XmlEpgDataLoader(serverEpgProvider)
    }

    override fun getSortOptions(filter: CategoryFilter?): List<SortOption> = listOf(
            SortOptionFactory.byDefault(),
            SortOptionFactory.descending(SortOrder.SORT_BY_DATE),
            SortOptionFactory.ascending(SortOrder.SORT_BY_NAME),
            SortOptionFactory.descending(SortOrder.SORT_BY_NAME)
    )

    fun isSearchSupported(): Boolean = searchSupported

    override fun buildClient(): OkHttpClient.Builder = createHttpClientBuilder()

    fun getBatchSize(): Int = batchSize

    override fun getPageSize(): Int = pageSize

    override fun getConnectionsInfo(): Maybe<ConnectionsInfo> = Maybe.just(connectionsInfo)

    /**
     * The channel list can be taken once: channels is cleared after reading, so a second call
     * throws IllegalStateException.
     */
    override suspend fun loadAllChannels(): List<EpgEntry> {
        val liveTv: LiveTvData
        try {
            liveTv = updateFeatureFlags(this).getLiveTv()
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
            // ChannelItemMapper numbers the entries in playlist order.
            val packageName = data.asSequence().mapIndexed(ChannelItemMapper)
            return@run packageName.toList()
        }
    }

    suspend fun getLinks(s: String?): Any = emptyList<Any?>()

    override suspend fun fetchMovies() {
        withContext(Dispatchers.IO) { updateFeatureFlags(this@PortalContentProvider) }
    }

    override fun getEmptyList(): List<Any> = fallbackList

    override fun epgApi(): AsyncDataSource = serverEpgLoader

    /**
     * Categories are also handed out once; after they are cleared, later calls return an empty
     * list.
     */
    override suspend fun loadTvGenres(): List<VodCategory> {
        val ss: LiveTvData
        try {
            ss = updateFeatureFlags(this).getLiveTv()
        } catch (e: PlaylistLoadException) {
            throw ContentLoadException(e)
        }
        val inputData = ss.categories ?: run {
            return emptyList()
        }
        val list =
                inputData.names.toList()
                        .mapIndexed { index: Int, rawName: String ->
                            val name = rawName.lowercase(Locale.getDefault())
                            // Matched on the lowercased name, so "Adult Movies" and "Kids 18+"
                            // both count as adult.
                            val isAdult =
                                    name.contains("adult") || name.contains("18+")
                            // The raw name serves as both id and title; numbering is 1-based, so
                            // the first category gets 1.
                            VodCategory(rawName, rawName, rawName, index + 1, isAdult)
                        }

        ss.categories = null
        return list
    }

    fun supportsCatchup(i: Int): Boolean = false

    suspend fun getUrlContent(request: StreamSource): Any =
            MultiUrlSource(listOf(UnknownEpgType(request.url!!, contentType = null)))

    /**
     * Loads at most once per loaded cache; once loaded is set, later calls return the cache with
     * no I/O.
     */
    suspend fun updateFeatureFlags(e: PortalContentProvider): ChannelContentLoader { e.loadLock.withLock {
        if (e.contentCache.loaded) {
            return e.contentCache
        }
        val url = checkNotNull(e.settings.url)
        val matcher = FILE_URI_PATTERN.matcher(url)
        val file =
                if (matcher.find()) {
                    // The playlist file through okio's file system (LocalFileSystems.DEFAULT), its path by MultiFunction.parseUrl.
                    okio.FileSystem.SYSTEM.source(
                            MultiFunction.parseUrl(matcher.group(1) ?: throw IllegalStateException("Required value was null."), false)
                    ).buffer().inputStream()
                } else {
                    val httpClient = e.getHttpClient()
                    // The playlist's download: its whole body, read on IO (a refusal's body is no playlist either).
                    withContext(Dispatchers.IO) {
                        httpClient.newCall(Request.Builder().url(url).build()).execute().use {
                            if (!it.isSuccessful) throw PlaylistLoadException("HTTP ${it.code}")
                            ByteArrayInputStream(it.body!!.bytes())
                        }
                    }
                }
        val splitPlaylist = e.vodCache.parse(file)
        e.contentCache.run {
            withContext(Dispatchers.Default) { loadPlaylist(splitPlaylist) }
            // Flags follow the content: an empty VOD or series set removes the feature, so menus
            // for missing content are hidden.
            if (this.getVod().items.isNotEmpty()) {
                e.portalFeatures.add(DeviceFeature.FEATURE_VOD)
            } else {
                e.portalFeatures.remove(DeviceFeature.FEATURE_VOD)
            }
            if (groupedChannels.isNotEmpty()) {
                e.portalFeatures.add(DeviceFeature.FEATURE_TV_SERIES)
            } else {
                e.portalFeatures.remove(DeviceFeature.FEATURE_TV_SERIES)
            }
        }
        return e.contentCache
    } }

    /**
     * Full feature set; refreshSession adds all of it back, including VOD and series flags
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

    /** Page [i] (from 1) of the series of series category [categoryId]. */
    override fun loadChannels(categoryId: String, sortOption: SortOption, z: Boolean, i: Int): Flowable<Any> = loadSeriesPage(categoryId, i).map<Any> { it }

    /** The series requests as ContentRepository (the series updater) reads them; the playlist is loaded as for movies. */
    override fun getContent(category: String, sortOption: SortOption, isFavorites: Boolean, page: Int) = loadSeriesPage(category, page)
    override suspend fun getContentCategories() = getSeriesCategories()
    override fun getIsChildSeries(id: String) = isWatched(id)
    override fun getIsGenreSeries(id: String) = isFavorite(id)
    override suspend fun getContent() = fetchMovies()

    /** [loadChannels] as the series updater reads it. */
    fun loadSeriesPage(categoryId: String, i: Int): Flowable<VodPageResult> {
        // Every call starts a new job in scope2; the Flowable emits the single result and
        // completes.
        return scope2.async {
            seriesIndex(categoryId).map { (show, seasons) -> seasons.values.first().first().toVodItem(2, show, show) }.vodPage(i)
        }.asSingle(Dispatchers.Default).toFlowable()
    }

    /** Page [i] (from 1) of the movies whose title holds [name]. */
    fun searchChannels(i: Int, name: String, z: Boolean): Flowable<List<VodItem>> {
        return scope2.async {
            updateFeatureFlags(this@PortalContentProvider).getVod().items.filter { it.attributes.title.contains(name, true) }
                .map { it.toVodItem(1, it.url, it.attributes.title) }.page(i)
        }.asSingle(Dispatchers.IO).toFlowable()
    }

    /** One page of [pageSize] items, [i] from 1. */
    private fun <T> List<T>.page(i: Int): List<T> = drop((i - 1).coerceAtLeast(0) * pageSize).take(pageSize)

    /** [page] [i] with the list's size as the server's total. */
    private fun List<VodItem>.vodPage(i: Int): VodPageResult = VodPageResult(size, pageSize, page(i))

    /** Series category [categoryId]'s episodes by series and season: "Name S01 E02" is Name's season 1 (else season 1). */
    private suspend fun seriesIndex(categoryId: String): Map<String, Map<Int, List<M3uTrack>>> {
        val groups = updateFeatureFlags(this).groupedChannels as Map<String, List<M3uTrack>>
        val episodes = if (categoryId == "0") groups.values.flatten() else groups[categoryId].orEmpty()
        return episodes.groupBy { EPISODE_PATTERN.find(it.attributes.title)?.groupValues?.get(1) ?: it.attributes.title }
            .mapValues { (_, list) -> list.groupBy { EPISODE_PATTERN.find(it.attributes.title)?.groupValues?.get(2)?.toInt() ?: 1 }.toSortedMap() }
    }

    /** A playlist entry as a VOD item (variant 1 a movie, 2 a series, 3 a season, 4 an episode); its category the group-title. */
    private fun M3uTrack.toVodItem(variant: Int, id: String, name: String) = VodItem(attributes.duration.coerceAtLeast(0), variant, id,
            attributes.groupTitle, id, name, null, attributes.logo, null, emptyList<Any>(), emptyList<Any>(), emptySet<Any>(), null, null,
            true, false)

    override fun loadTvShowSeasons(
            categoryId: String,
            tvShowId: String,
            sortOption: SortOption,
            i: Int
    ): Flowable<out Any> {
        // SORT_BY_NAME sorts by season name; any other order sorts by season number.
        val comparator: Comparator<VodItem> = if (sortOption.sortOrder == SortOrder.SORT_BY_NAME) {
            Comparator.comparing { season: VodItem -> season.name }
        } else {
            Comparator.comparing { season: VodItem -> season.id.toInt() }
        }
        // When sortOption.d is set the comparator is used as is; otherwise its order is reversed.
        val finalComparator = if (sortOption.isSortReverse) {
            comparator
        } else {
            comparator.reversed()
        }
        // The show's seasons, each numbered by its id, as the season list reads them (a SeasonPage of kind-65 seasons).
        return scope2.async {
            val episodesOf = seriesIndex(categoryId)[tvShowId].orEmpty()
            val seasons = episodesOf.map { (number, episodes) -> episodes.first().toVodItem(3, "$number", "Season $number") }
                .sortedWith(finalComparator)
            SeasonPage(tvShowId, seasons.size, seasons.size, seasons.map {
                SeasonItem(65, categoryId, "$tvShowId:${it.id}", tvShowId, it.id.toInt(), it.name, it.name, episodesOf[it.id.toInt()].orEmpty().size,
                    it.imageUrl, null, null, null, true, null, null, null, null, null, tvShowId, null, 0)
            })
        }.asSingle(Dispatchers.Default).toFlowable()
    }

    override val epgSettings: ComponentSettings get() = serverEpgProvider

    /** The playlist's XMLTV guide, as its update work asks: loaded and its next updates scheduled (runEpgUpdate). */
    override suspend fun loadEpgWithFallback(): Boolean = runEpgUpdate(this)

    /** Page [i] (from 1) of movie category [categoryId]'s movies ("0": all), in playlist order. */
    override fun loadVodPage(categoryId: String, sortOption: SortOption, z: Boolean, i: Int): Flowable<VodPageResult> {
        return scope2.async {
            updateFeatureFlags(this@PortalContentProvider).getVod().items.filter { categoryId == "0" || it.attributes.groupTitle == categoryId }
                .map { it.toVodItem(1, it.url, it.attributes.title) }.vodPage(i)
        }.asSingle(Dispatchers.IO).toFlowable()
    }

    /** The movie categories, numbered from 1, adult as the live ones. */
    override suspend fun fetchCategories(): List<VodCategory> {
        val vodData = updateFeatureFlags(this).getVod()
        return withContext(Dispatchers.Default) {
            vodData.categories.mapIndexed { index, name ->
                val lower = name.lowercase(Locale.getDefault())
                VodCategory(name, name, name, index + 1, lower.contains("adult") || lower.contains("18+"))
            }
        }
    }

    override suspend fun authenticate(): Int? = 21

    override fun loadSearchResults(i: Int, name: String, z: Boolean): Flowable<out Any> = searchChannels(i, name, z)

    /**
     * Without request info there is nothing to play, so NoStreamResult is returned instead of
     * null.
     */
    suspend fun resolveLink(s: String?, info: ImageRequestInfo?, z: Boolean): Any? {
        if (info != null) {
            return MultiUrlSource(listOf(info))
        }
        return NoStreamResult
    }

    suspend fun getSeriesCategories(): List<VodCategory> = updateFeatureFlags(this).groupedChannels.keys.map { it as String }.map {
        val name = it.lowercase(Locale.getDefault())
        val isAdult =
                name.contains("adult") || name.contains("18+")
        // Every category gets order 0, so their order is the key order of groupedChannels.
        VodCategory(it, it, it, 0, isAdult)
    }.toList()

    override fun defaultFeatures(): EnumSet<DeviceFeature> = EnumSet.noneOf(DeviceFeature::class.java)

    override fun refreshSession() {
        portalFeatures.run {
            addAll(
                    computeFeatures()
            )
        }
    }

    suspend fun resolveChannel(channel: EpgEntry): Any? {
        val request = channel.epgChannelRef
        return resolveLink(channel.id.toString(), request, false)
    }

    suspend fun loadRadioList(): Any? {
        AppLog.e("API cannot load radio list")
        return null
    }

    companion object {
        val FILE_URI_PATTERN: Pattern = Pattern.compile("^file://(.+?)$", 0)
        internal val EPISODE_PATTERN = Regex("""^(.*?)\s*S(\d+)\s*E\d+""", RegexOption.IGNORE_CASE)
    }

    /**
     * Forces the playlist load; returns true or throws ContentLoadException if loading fails.
     */
    suspend fun verifyContent(): Boolean {
        try {
            updateFeatureFlags(this).getVod()
        } catch (e: PlaylistLoadException) {
            throw ContentLoadException(e)
        }
        return true
    }

    /** A season's episodes: SortedSeasonEpisodesFetcher's EpisodesResult (by name, else by number; descending reverses it). */
    override fun loadEpisodes(
            categoryId: String,
            tvShowId: String,
            seasonId: String,
            sortOption: SortOption,
            i: Int
    ): Flowable<Any> {
        return scope2.async {
            loadSortedSeasonEpisodes(sortOption, this@PortalContentProvider, categoryId, tvShowId, seasonId)
        }.asSingle(Dispatchers.Default).toFlowable().map<Any> { it }
    }

    /**
     * Only cancels the unique work "epg-update-periodic"; nothing is enqueued here. The cast
     * throws if another IEpgAutoUpdateManager is supplied.
     */
    fun scheduleEpgUpdate() {
        val periodicWorkRequest = (
                epgAutoUpdateManagerLazy.get() as EpgAutoUpdateManagerImpl
                )
        WorkManager.getInstance(periodicWorkRequest.context).cancelUniqueWork("epg-update-periodic")
    }

    /**
     * Inactive when s is 0 or -1 (0xFFFFFFFF as an Int).
     */
    override fun isActive(): Boolean = connectionState !in
        intArrayOf(0, 0xFFFFFFFF.toInt())

    /** Signed in while the connection is active (as the MAC portal's provider). */
    override fun isLoggedIn(): Boolean = isActive()
}

/** A playlist's failure to load (its download or parse), as the provider's callers see it. */
class ContentLoadException(cause: Throwable) : Exception(cause.message, cause)

/** What resolveLink answers without request info: nothing to play. */
object NoStreamResult

/**
 * A live entry of the playlist as a channel of the channels table: numbered in playlist order (the number is its id
 * too), its category the group-title, its address the entry's URL, its EPG key the tvg-id (else its title).
 */
private object ChannelItemMapper : (Int, M3uTrack) -> EpgEntry {
    override fun invoke(index: Int, track: M3uTrack): EpgEntry {
        val info = track.attributes
        return EpgEntry((index + 1).toLong(), info.groupTitle, index + 1, info.title, info.logo, false, false, false, false,
                true, StreamUrl(track.url), UnknownEpgType(info.tvgId ?: info.title))
    }
}
