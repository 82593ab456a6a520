/*
 * Works out which API implementation serves a stored portal, builds it, and keeps it as the
 * current API for the rest of the app. loadPortal drives the chain. resolvePortal checks the
 * portal record and its URL, fetchApiResult probes the candidate resolvers against the server and
 * ranks the matches, and buildApi wires the component graph for the winner. The result is held in
 * currentApi, which apiOrNull, getCurrentPortal and apiInfo read. ResumeResult events go out on
 * requestChannel before and after probing, and each load restarts one background job bound to the
 * new API.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import java.util.Optional
import java.util.regex.Pattern
import kotlin.time.Duration.Companion.seconds

/**
 * Lazy-wrapped dependencies are only pulled with get() when an API is built or a portal is loaded,
 * not at construction.
 */
public class ApiManager(
    private val context: Context,
    private val reportingManagerLazy: Lazy<PortalStateSink>,
    private val apiHelpers: @JvmSuppressWildcards Map<ApiKey, PlayerSourceResolver>,
    private val appDatabase: AppDatabase,
    private val tvUtilsLazy: Lazy<ExtendedListener>,
    private val passwordManagerLazy: Lazy<KeyMapper3>,
    private val crashReporter: ProviderSettings,
    private val stbApiConfig: StbApiConfig,
    override val settingsRepository: DeviceSettings,
    private val channelRepositoryLazy: Lazy<ChannelRepository>,
    private val epgAutoUpdateManagerLazy: Lazy<IEpgAutoUpdateManager>,
    private val portalRepository: PortalRepository,
    private val categoryRepository: CategoryRepository,
    private val movieNameParser: MovieNameParser,
    private val channelHistoryManagerLazy: Lazy<ChannelHistoryManager>,
    private val movieRepositoryLazy: Lazy<MovieRepository>,
    private val epgDataManagerLazy: Lazy<EpgDataManager>,
    private val radioChannelRepository: Lazy<PortalCategoryContext>,
) : ApiResolver {

    /**
     * Assigned only by loadPortal and null until the first load succeeds. It may hold a
     * PlaceholderApi, which apiOrNull hides but getCurrentPortal and apiInfo do not.
     */
    private var currentApi: MovieRepository2? = null

    /**
     * Uncaught failures of coroutines launched in scope are logged here rather than passed on to
     * the thread's default handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e -> AppLog.logger.error(e) }
    private val scope = CoroutineUtils.createScope(Dispatchers.Default + exceptionHandler)
    /**
     * Tracks the background request started for the current API, so that the next loadPortal can
     * cancel it before starting another.
     */
    private var resolveJob: Job? = null

    /**
     * With no replay, late collectors miss earlier events. One extra buffer slot with DROP_OLDEST
     * means emit never suspends: a slow collector only loses older undelivered events, and with no
     * collectors the event is discarded.
     */
    @JvmField
    val requestChannel = MutableSharedFlow<ResumeResult>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val requestFlow = requestChannel.asSharedFlow()

    /**
     * Empty when nothing is loaded or the current API is a placeholder, because it wraps
     * apiOrNull.
     */
    public override fun getOptionalApi(): Optional<MovieRepository2> {
        return Optional.ofNullable(apiOrNull)
    }

    public override val apiOrNull: MovieRepository2?
        get() = currentApi.takeUnless { it is PlaceholderApi }

    /**
     * Fills a DefaultModelBuilder from the arguments and the injected dependencies, checks that
     * every builder field is set, then creates a new ApiFactory and registry and returns its
     * provider's instance. The cast throws ClassCastException if ModelBuilders.builder() returns
     * another builder type.
     */
    public override fun buildApi(
        portal: EpgSettings,
        uri: Uri,
        realUri: Uri,
        apiType: ResourceKey
    ): MovieRepository2 {
        val sy = ModelBuilders.builder()
        val q = context
        // The built API receives the application context reconfigured with the locales from
        // AppLocales.selectedLocales(), not the raw context.
        val createConfigurationContext = AppLocales.wrapContext(q.applicationContext, AppLocales.selectedLocales())
        val qb = sy as DefaultModelBuilder
        qb.context = createConfigurationContext
        qb.portal = portal
        qb.appDatabase = appDatabase
        qb.uri = uri
        qb.realUri = realUri
        qb.apiType = apiType
        qb.tvUtils = tvUtilsLazy.get()
        qb.passwordManager = passwordManagerLazy.get()
        qb.crashReporter = crashReporter
        // Every built API gets the same fixed one-entry companion list as defaultList.
        qb.defaultList = defaultServerUrls
        qb.channelRepository = channelRepositoryLazy.get()
        qb.channelHistory = channelHistoryManagerLazy.get()
        qb.epgAutoUpdate = epgAutoUpdateManagerLazy.get()
        qb.settingsRepository = settingsRepository
        qb.portalRepository = portalRepository
        qb.categoryRepository = categoryRepository
        qb.movieNameParser = movieNameParser
        qb.movieRepository = movieRepositoryLazy.get()
        qb.radioChannelRepository = radioChannelRepository.get()
        qb.epgDataManager = epgDataManagerLazy.get()
        // Every builder input must be set before the component is created
        Preconditions.checkBuilderRequirement(qb.context, Context::class.java)
        Preconditions.checkBuilderRequirement(qb.portal, EpgSettings::class.java)
        Preconditions.checkBuilderRequirement(qb.settingsRepository, DeviceSettings::class.java)
        Preconditions.checkBuilderRequirement(qb.categoryRepository, CategoryRepository::class.java)
        Preconditions.checkBuilderRequirement(qb.portalRepository, PortalRepository::class.java)
        Preconditions.checkBuilderRequirement(qb.uri, Uri::class.java)
        Preconditions.checkBuilderRequirement(qb.realUri, Uri::class.java)
        Preconditions.checkBuilderRequirement(qb.appDatabase, AppDatabase::class.java)
        Preconditions.checkBuilderRequirement(qb.tvUtils, ExtendedListener::class.java)
        Preconditions.checkBuilderRequirement(qb.passwordManager, KeyMapper3::class.java)
        Preconditions.checkBuilderRequirement(qb.crashReporter, ProviderSettings::class.java)
        Preconditions.checkBuilderRequirement(qb.defaultList, List::class.java)
        Preconditions.checkBuilderRequirement(qb.apiType, ResourceKey::class.java)
        Preconditions.checkBuilderRequirement(qb.channelRepository, ChannelRepository::class.java)
        Preconditions.checkBuilderRequirement(qb.channelHistory, ChannelHistoryManager::class.java)
        Preconditions.checkBuilderRequirement(qb.epgAutoUpdate, IEpgAutoUpdateManager::class.java)
        Preconditions.checkBuilderRequirement(qb.movieNameParser, MovieNameParser::class.java)
        Preconditions.checkBuilderRequirement(qb.movieRepository, MovieRepository::class.java)
        Preconditions.checkBuilderRequirement(qb.radioChannelRepository, PortalCategoryContext::class.java)
        Preconditions.checkBuilderRequirement(qb.epgDataManager, EpgDataManager::class.java)
        return ApiFactory(
            registry = ApiFactoryRegistry(),
            context = qb.context,
            portal = qb.portal,
            categoryRepository = qb.categoryRepository,
            portalRepository = qb.portalRepository,
            url = qb.uri,
            realUrl = qb.realUri,
            appDatabase = qb.appDatabase,
            crashReporter = qb.crashReporter,
            defaultList = qb.defaultList,
            apiType = qb.apiType,
            channelRepository = qb.channelRepository,
            channelHistory = qb.channelHistory,
            epgAutoUpdate = qb.epgAutoUpdate,
            movieNameParser = qb.movieNameParser,
            movieRepository = qb.movieRepository,
            radioChannelRepository = qb.radioChannelRepository,
            epgDataManager = qb.epgDataManager
        ).provider.get()
    }

    /**
     * Returns null when no candidate both probes and resolves. It throws IllegalStateException
     * when the first probe result failed with an IOException or IllegalArgumentException and none
     * succeeded.
     */
    public suspend fun fetchApiResult(portal: EpgSettings, uri: Uri): ResolvedApi? {
        val apiType = portal.api

        var eligibleResolvers = apiHelpers.entries as Set<Map.Entry<ApiKey, PlayerSourceResolver>>

        // A host bound to a dedicated API narrows the candidates to that API
        val host = uri.host
        // hostApiMappings has one STALKER entry. If the URI host equals its host and a STALKER
        // resolver exists, only that resolver is probed. If the resolver is missing, the full set
        // stays.
        for (mapping in hostApiMappings) {
            if (mapping.host != host) continue

            val resolver = eligibleResolvers.firstOrNull { it.key.resourceKey() == mapping.api }
            if (resolver == null) {
                AppLog.logger.warn("API for host not found. This is probably an error")
                continue
            }

            eligibleResolvers = Collections.singleton(resolver)
            break
        }

        val filteredResolvers = ArrayList<Map.Entry<ApiKey, PlayerSourceResolver>>()

        // Only APIs enabled in the STB config; playlist portals need an API of their own type
        for (entry in eligibleResolvers) {
            val resourceKey = entry.key.resourceKey()

            if (!stbApiConfig.supportedApis.contains(resourceKey)) continue

            // Example: a portal typed M3U8 keeps only the M3U8 resolver, and only if stbApiConfig
            // also supports it. A portal of any other type, including a null one, keeps every
            // supported resolver listed in SUPPORTED_PROVIDERS.
            if (apiType == ResourceKey.M3U8 || apiType == ResourceKey.STREAMING_LINES) {
                if (apiType != resourceKey) continue
            } else {
                if (!IptvProviderTypes.SUPPORTED_PROVIDERS.contains(resourceKey)) continue
            }

            filteredResolvers.add(entry)
        }

        // The same credentials object is used for probing and later for resolver.resolve.
        val resolverParams = SourceCredentials(portal.login, portal.password)

        // Probe every remaining API against the server URI
        val batch = ResolverBatch(0L, filteredResolvers, 1.seconds, null)
        val batchFlow = ResolverFlow(batch)
        val resolveFlow = ResolveMappingFlow(batchFlow, uri, resolverParams, 1)

        // Only the first list the flow emits is used. first() throws NoSuchElementException if the
        // flow completes without emitting.
        var resolvedList: List<ResolutionResult> = resolveFlow.first()
        val successList = resolvedList.filter { it.error == null }
        // Example with two probes: one IOException and one success leaves just the success. Two
        // IOExceptions throw. An empty list only logs a warning and ends with null. Other error
        // types are logged, and the failed entries continue into the loop below.
        if (successList.isEmpty()) {
            if (resolvedList.isEmpty()) {
                AppLog.logger.warn("API list is empty")
            } else {
                val firstError = resolvedList[0].error
                if (firstError is IOException || firstError is IllegalArgumentException) {
                    throw IllegalStateException(firstError.toString())
                }
                AppLog.logger.error(firstError)
            }
        } else {
            resolvedList = successList
        }

        val collection = ArrayList<ResolvedApi>()
        for (d in resolvedList) {
            val key = d.entry.key as ApiKey
            val value = d.entry.value as PlayerSourceResolver

            // Any entry reaching here without a URI, failed probes kept above included, ends the
            // whole call with IllegalStateException.
            val resultUri = d.uri ?: throw IllegalStateException("Required value was null.")

            // The companion's ScriptUrlResolver turns each probe into a ResolvedApi; null results
            // are dropped.
            resolver.resolve(portal, key, value, resultUri, apiType, resolverParams)?.let {
                collection.add(it)
            }
        }

        // The best ranked resolved API wins
        val predicate = FilterPredicate()
        val filtered = collection.sortedWith(FunctionComparator(predicate, 1))

        // Null when nothing resolved.
        return filtered.firstOrNull()
    }

    /**
     * Reads currentApi directly, so a placeholder that is a BaseApiManager still yields its
     * settings.
     */
    public override fun getCurrentPortal(): EpgSettings? = (currentApi as? BaseApiManager)?.settings
    /**
     * Throws when no portal is loaded, unlike currentPortalIdOrNull, which gives null.
     */
    public override val currentPortalId: Long get() = getCurrentPortal()?.id ?: throw IllegalStateException("Current portal ID not found")
    public val currentPortalIdOrNull: Long? get() = getCurrentPortal()?.id

    /**
     * Picks the first helper whose key maps to the portal's stored type, without probing the
     * server; null when no key matches.
     */
    public override fun getApiForPortal(portal: EpgSettings): PlayerSourceResolver? {
        return apiHelpers.entries
            .firstOrNull { it.key.resourceKey() == portal.api }
            ?.value
    }

    public override fun getRefreshInterval(): Long {
        return (settingsRepository as SettingsRepositoryImpl).settings.portalId
    }

    public suspend fun resolvePortal(l: Long): MovieRepository2 {
        AppLog.logger.debug("[api-manager:resolver]")
        if (l == 0L) {
            val notFound = IllegalArgumentException("Portal ID 0 not found [1]")
            throw IllegalStateException(notFound.toString())
        }

        val q = (portalRepository as PortalDao).get(l)
            ?: throw IllegalStateException("Portal ID $l not found [2]")

        CrashReporter.getInstance().setCustomKey("portal_id", l.toString())
        val url = q.url
        AppLog.logger.debug("[api-manager:resolver]")
        if (!URLUtil.isValidUrl(url)) {
            throw IllegalStateException("Invalid server URL: $url")
        }

        val uri = Uri.parse(url)
        if ("file" != uri.scheme) {
            val host = uri.host
            if (host == null || host.length == 0) {
                throw IllegalStateException("Invalid server URL: $url")
            }
        }

        // Emitted before probing starts, so collectors see the portal id while the slow network
        // step runs.
        requestChannel.emit(ResumeResult(l, 2))

        // Probing that yields nothing surfaces as ApiException with error code -7.
        val uo = fetchApiResult(q, uri)
            ?: throw ApiException(errorCode = -7)

        AppLog.logger.debug("[api-manager:resolver]")
        requestChannel.emit(ResumeResult(l, 3))

        val vt = uo.handler
        (crashReporter as TrackingSessionImpl).put("portal", q.toString())

        val fm = uo.key.resourceKey()
        val portalId = q.id

        val api = portalRepository as PortalDao
        if (ResourceKey.STUB == fm) {
            api.updateApiPlatform(portalId, ResourceKey.STUB)
        } else {
            api.updateApiPlatform(portalId, fm)
            q.api = fm
        }
        q.api = fm

        MathUtil.logElapsed(l, AppLog.logger)
        val probedUri = uo.uri
        // The resolver's handler turns the probed URI into the playable one. buildApi gets the
        // playable URI as uri and the probed one as realUri.
        val playable = vt.normalizeUri(probedUri)
        val resolvedApi = buildApi(q, playable, probedUri, uo.key.resourceKey())

        // Runs only after the API is fully built, passing the playable URI and the probe's
        // metadata value.
        resolvedApi.onUriReceived(playable, uo.meta.value)

        return resolvedApi
    }

    /**
     * Example: if portal 5 is current and active, ensureApi(5) reuses it, while ensureApi(7) loads
     * portal 7 and replaces currentApi. connect() runs in both cases.
     */
    public suspend fun ensureApi(l: Long): ResumeResult? {
        val a = apiOrNull
        val vt = if (a != null && (a as BaseApiManager).isActive() && a.settings.id == l) a else null

        MathUtil.logElapsed(l, AppLog.logger)
        return ((vt ?: loadPortal(l)) as BaseApiManager).connect()
    }

    /**
     * If resolvePortal throws, currentApi, the background job and the stored portal id all stay
     * unchanged.
     */
    public suspend fun loadPortal(l: Long): MovieRepository2 {
        AppLog.logger.debug("[api-manager:resolver]")
        val vt = resolvePortal(l)
        currentApi = vt

        val h = (vt as BaseApiManager).settings
        val url = h.url
        (crashReporter as TrackingSessionImpl).put("portal_url", url)
        crashReporter.put("api", h.api?.id())

        AppLog.logger.debug("[api-manager:resolver]")
        // Cancelling first means the new job, bound to vt, is the only one this field tracks.
        resolveJob?.cancel(null)
        resolveJob = CoroutineUtils.launchRequest(scope, null, null, ApiRequestCoroutine(vt, this, null), 3)

        AppLog.logger.debug("[api-manager:resolver]")
        val w = currentApi
        if (w != null) {
            (w as BaseApiManager)
            AppLog.logger.debug("[api-manager:resolver]")
            val portal = w.settings
            (settingsRepository as SettingsRepositoryImpl).setPortalId(portal.id)
            val reporting = reportingManagerLazy.get()
            val portalId = portal.id
            // Reports the portal as OK, with null login, password and MAC sent as empty strings.
            reporting.report(
                status = PortalState(
                    portalId,
                    portal.api,
                    portal.url,
                    portal.login ?: "",
                    portal.password ?: "",
                    PortalStatus.OK,
                    0,
                    "",
                    portal.mac ?: "",
                    portal.parentalPassword
                )
            )
        }
        return vt
    }

    /**
     * Falls back to NoopLiveTvWorkerTask when nothing is loaded or the current API has no data
     * source, so callers never receive null.
     */
    override val apiInfo: PortalDataSource get() {
        val w = currentApi
        return (w?.dataSource) ?: NoopLiveTvWorkerTask()
    }

    /**
     * Clears the updated-at timestamp of each content kind whose flag is present. An empty set
     * changes nothing.
     */
    public suspend fun reloadContent(vt: MovieRepository2, set: EnumSet<LaunchFlag>) {
        val l = (vt as BaseApiManager).settings.id
        if (LaunchFlag.RELOAD_LIVE_TV in set) run {
            (portalRepository as PortalDao).updateLiveTvUpdatedAt(l, null)
        }
        if (LaunchFlag.RELOAD_VOD in set) run {
            (portalRepository as PortalDao).updateVodUpdatedAt(l, null)
        }
        if (LaunchFlag.RELOAD_TV_SERIES in set) run {
            (portalRepository as PortalDao).updateTvSeriesUpdatedAt(l, null)
        }
        if (LaunchFlag.RELOAD_RADIO in set) run {
            (portalRepository as PortalDao).updateRadioUpdatedAt(l, null)
        }
    }
    /**
     * The single host-to-API binding consulted by fetchApiResult.
     */
    private val hostApiMappings = Collections.singletonList(
        ApiHostMapping(ResourceKey.STALKER)
    )

    companion object {
        private val resolver = ScriptUrlResolver
        val defaultServerUrls: List<Uri> = Collections.singletonList(Uri.parse("https://stb.example:25463/c/"))
        // Flag 2 is Pattern.CASE_INSENSITIVE. Group 1 is the target of a meta refresh tag, with
        // optional single quotes stripped. Example: content="0; URL='/next'" captures /next.
        val metaRefreshPattern: Pattern = Pattern.compile(
            "meta http-equiv=\"?refresh\"? content=\"\\d+;\\s*URL='?(.*?)'?\"",
            2
        )
    }
}
