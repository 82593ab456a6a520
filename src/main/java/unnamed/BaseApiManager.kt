/*
 * Base for a portal connection that takes its collaborators from a PortalApiConfiguration and
 * tracks a connection state that isActive and the retry helpers read. connect signs in, then
 * resets or refreshes the session according to the result code, and posts the code as a status
 * event on a shared flow; the collector started in the first init block turns those events back
 * into state. An OkHttp client with 90-second read and write timeouts and an on-disk cache is
 * built lazily and shared. The content loaders return empty streams, so subclasses override only
 * what their server offers, and they must supply defaultFeatures and refreshSession.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.exc.MismatchedInputException

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import okhttp3.Cache
import okhttp3.OkHttpClient
import timber.log.Timber

import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.file.Files
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.EnumSet
import java.util.concurrent.TimeUnit

abstract class BaseApiManager(
    val apiConfiguration: ApiConfiguration,
) : BaseStream, StreamCapabilities, ChannelDataSource, MovieRepository2 {
    /**
     * 0 and -1 count as inactive. connect and resetState set it to 0, and the status-event
     * collector changes it as events arrive.
     */
    var connectionState: Int = 0

    /**
     * With SupervisorJob, a failing child, such as a connect launched by onUriReceived, does not
     * cancel the scope or the event collector.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** The servers' configurations PortalConfigResolver picks from by the portal's host: the first commit's ServerHostRegistry. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val emptyList: List<Any> = ServerHostRegistry.hosts as List<Any>

    val compatibilityFlags: EnumSet<DeviceFeature> =
        EnumSet.noneOf(DeviceFeature::class.java)
    val disposables = CompositeDisposable()
    /**
     * There is no replay and there is one buffer slot with DROP_OLDEST, so tryEmit never suspends
     * or fails. A slow collector keeps only the newest unhandled event, and late subscribers see
     * only later events.
     */
    val eventChannel: MutableSharedFlow<ResumeResult> = MutableSharedFlow(
        0, 1,
        BufferOverflow.DROP_OLDEST
    )

    val eventFlow: SharedFlow<ResumeResult> = eventChannel.asSharedFlow()

    init {
        // The sign-in's status events set the state (SuspendDispatcher kind 8): 4 (signing in) to 1, 21 (signed in)
        // to 2, 102 to 0. Unconfined, so each event is seen as it is posted.
        scope.launch(Dispatchers.Unconfined) { eventFlow.collect(SuspendDispatcher(this@BaseApiManager, 8)) }
    }

    override val settings: EpgSettings
    override val dataSource: PortalDataSource
    val cacheStore: ProviderSettings
    val authStore: AuthStore
    val preferences: PreferenceStore
    @JvmField val logger: ProviderSettings
    val appContext: Context
    @JvmField var baseUri: Uri?
    val serverUri: Uri?
    val headers: List<*>
    val portalRepository: PortalRepository

    /**
     * Kotlin runs initialisers in declaration order, so this block runs after the collector above
     * has started. The cast means apiConfiguration must be a PortalApiConfiguration, or
     * construction throws ClassCastException.
     */
    init {
        val config = apiConfiguration as PortalApiConfiguration
        settings = config.settings
        dataSource = config.dataSource
        cacheStore = config.cacheStore
        authStore = config.authStore
        preferences = config.preferences
        logger = config.logger
        appContext = config.context
        baseUri = config.baseUri
        serverUri = config.serverUri
        headers = config.headers
        portalRepository = config.portalRepository
    }

    /**
     * The value is deferred to the first read of portalFeatures. Calling the abstract
     * defaultFeatures during construction would run subclass code before that subclass's own
     * fields are initialised.
     */
    val portalFeaturesLazy = lazy { defaultFeatures() }

    @JvmField var accountData = AccountInfo()

    /**
     * The value is resolved once, on the first getSessionManager call, and the resolver's result
     * must be an ApiConfig or the cast throws.
     */
    val sessionManagerLazy: kotlin.Lazy<ApiConfig> = lazy {
        PortalConfigResolver(this).invoke() as ApiConfig
    }

    /**
     * The client is built once, on first use, from the overridable buildClient. getHttpClient and
     * cancelRequests both use this same instance.
     */
    val httpClientLazy: kotlin.Lazy<OkHttpClient> = lazy {
        buildClient().build()
    }

    val portalFeatures: EnumSet<DeviceFeature>
        get() {
            return portalFeaturesLazy.value
        }

    /**
     * Returns the compatibilityFlags set itself, which starts empty, so a caller that edits the
     * result edits the field.
     */
    open fun computeFeatures(): EnumSet<DeviceFeature> {
        return compatibilityFlags
    }

    abstract fun defaultFeatures(): EnumSet<DeviceFeature>

    /**
     * The first call triggers defaultFeatures through portalFeaturesLazy, and later calls reuse
     * that set.
     */
    override fun supportsFeature(feature: DeviceFeature): Boolean {
        return portalFeatures.contains(feature)
    }

    override fun getAccountData(): Flowable<AccountInfo> {
        return Flowable.just<AccountInfo>(accountData)
    }

    /**
     * Using the init comment's mapping, state 1 (signing in) and state 2 (signed in) are both
     * active, so the retry helpers run during sign-in as well.
     */
    override fun isActive(): Boolean {
        return connectionState != 0 && connectionState != -1
    }

    override fun isOffline(): Boolean {
        return false
    }

    open fun getEmptyList(): List<Any> {
        return emptyList
    }

    /**
     * Tags the state with this connection's settings.id and posts it the same way connect posts
     * its result.
     */
    fun postStatusEvent(state: Int) {
        dispatchEvent(ResumeResult(settings.id, state))
    }

    fun dispatchEvent(event: ResumeResult) {
        // The Boolean result is ignored. With DROP_OLDEST it is true whether or not anyone
        // collects.
        eventChannel.tryEmit(event)
    }

    /**
     * Stores the portal's last-update time both in the database row for settings.id and in
     * settings.expirationDate, with a null time stored as LocalDateTime.MIN. For example, 12:00 in
     * zone UTC with a system zone of UTC+2 is stored as 14:00.
     */
    fun saveLastUpdateTime(time: LocalDateTime?, zone: ZoneId) {
        // Convert the given time to the system default time zone
        val t: LocalDateTime = if (time != null) time.atZone(zone).withZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime() else LocalDateTime.MIN

        val channelId = settings.id

        val repository = this.portalRepository as PortalDao
        val dao = repository.dao
        val db = dao.db
        // This blocking write throws if called inside a suspending Room transaction.
        db.assertNotSuspendingTransaction()
        val statement = dao.updateLastUpdateStatement
        val stmt = statement.acquire()
        // When the converter gives null, parameter 1 is bound as SQL NULL instead of a number.
        val timestamp = DateTimeConverter.toDbValue(t)
        if (timestamp == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindLong(1, timestamp)
        }
        stmt.bindLong(2, channelId)
        // If the update throws, setTransactionSuccessful is skipped, so endTransaction rolls back,
        // and the pooled statement is still released in finally.
        db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            statement.release(stmt)
        }
        // settings is updated only after the database write returns, so a failed write leaves the
        // old value in place.
        settings.expirationDate = t
    }

    /**
     * onStateReset runs first, so an override still sees the old accountData and connectionState
     * before they are cleared.
     */
    override suspend fun resetState() {
        onStateReset()
        accountData = AccountInfo()

        connectionState = 0
    }

    open fun onStateReset() {}

    /**
     * Authenticates against the portal and posts the resulting status event.
     *
     * @return the posted event, or null when authentication gave no result
     */
    /** The connection row (PortalCloseAndNotifyJob's `portal`). */
    val portal: EpgSettings get() = settings

    /** Signs in again (PortalCloseAndNotifyJob's `login`): [connect]. */
    suspend fun login() {
        connect()
    }

    /**
     * For example, when authenticate gives 21, onRefreshStart and then refreshSession run, and
     * ResumeResult(settings.id, 21) is posted and returned. Codes 0 and 22 release and reset
     * first, and any other code is only posted. A null result posts nothing and returns null.
     */
    suspend fun connect(): ResumeResult? {
        // Setting the state to 0 makes isActive false, so retry helpers built during sign-in
        // return empty streams.
        connectionState = 0
        val result = authenticate() ?: return null
        ResultCodes.log(result, Timber.Forest)
        when (result) {
            // resetConnection calls resetState, which clears accountData and sets connectionState
            // to 0 again.
            0, 22 -> resetConnection()
            21 -> {
                onRefreshStart()
                refreshSession()
            }
        }
        // The event is posted only after the reset or refresh has returned, so collectors react to
        // the finished step.
        val event = ResumeResult(settings.id, result)
        dispatchEvent(event)
        return event
    }

    /**
     * Calls release and then resetState. The base always returns 0.
     */
    open suspend fun resetConnection(): Int {
        release()
        resetState()
        return 0
    }

    /**
     * Cancels both queued and running calls that the filter selects. Reading httpClientLazy here
     * builds the client if it has not been built yet.
     */
    fun cancelRequests(filter: CallFilter) {
        val client = httpClientLazy.value
        CallFilter.cancelCalls(client.dispatcher.queuedCalls(), filter)
        CallFilter.cancelCalls(httpClientLazy.value.dispatcher.runningCalls(), filter)
    }

    fun getHttpClient(): OkHttpClient {
        return httpClientLazy.value
    }

    /** The STUB API (PortalStubService) builds on this default; the providers override it. */
    open fun buildClient(): OkHttpClient.Builder = createHttpClientBuilder()

    fun createHttpClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        // builder.b(TimeUnit.SECONDS): a connect timeout whose value is lost; OkHttp's default stands
        builder.readTimeout(90L, TimeUnit.SECONDS)
        // Both the read and write timeouts are 90 seconds. A call idle longer than that fails with
        // SocketTimeoutException, which logError does not report.
        builder.writeTimeout(90L, TimeUnit.SECONDS)

        // The cache lives in the "http" subfolder of the app cache directory. If there is no cache
        // directory, or the folder can't be created, the client is built without a cache.
        var cacheDir: File? = ContextWrapper(appContext).getCacheDir()
        if (cacheDir != null) {
            cacheDir = File(cacheDir.toString() + "/" + "http")
            try {
                // createDirectories also succeeds when the folder already exists. It throws if a
                // regular file occupies that path.
                Files.createDirectories(cacheDir.toPath())
            } catch (e: IOException) {
                Timber.d("Cannot create cache directory '%s': %s", cacheDir, e.message)
                // Dropping to null keeps the client buildable without a cache instead of failing
                // the build.
                cacheDir = null
            }
        }
        if (cacheDir != null) {
            builder.cache(Cache(directory = cacheDir, maxSize = 1L shl 30)) // 1G
        }

        return builder
    }

    fun getSessionManager(): ApiConfig {
        return sessionManagerLazy.value
    }

    abstract fun refreshSession()

    open fun onRefreshStart() {}

    /**
     * The loaders from here on give a stream that completes with no items, so subscribers just see
     * onComplete until a subclass overrides them.
     */
    override fun loadItemById(id: String): Flowable<Any> {
        return Flowable.empty()
    }

    override fun loadCategoryItems(
        categoryId: String,
        sortOption: SortOption,
        isFavorite: Boolean,
        limit: Int
    ): Flowable<Any> {
        return Flowable.empty()
    }

    override fun loadByName(name: String): Flowable<out Any> {
        return Flowable.empty()
    }

    override fun loadShowEpisodes(
        categoryId: String, tvShowId: String,
        sortOption: SortOption, limit: Int
    ): Flowable<Any> {
        return Flowable.empty()
    }

    /**
     * Tells the connection what the screen asks for next ([request]: the content type and operation, as SearchActivity's
     * applyCategory and VodGridActivity's requestCategories send it). The streaming line and playlists need no such
     * step, so the base does nothing; a connection that must switch its content first overrides it.
     */
    open fun sendRequest(request: RequestHeader) {
    }

    override fun loadSearchResults(
        type: Int,
        name: String,
        isFavorite: Boolean
    ): Flowable<out Any> {
        return Flowable.empty()
    }

    override fun loadTvShowSeasons(
        categoryId: String, tvShowId: String,
        sortOption: SortOption, limit: Int
    ): Flowable<out Any> {
        return Flowable.empty()
    }

    override fun loadEpisodes(
        categoryId: String,
        tvShowId: String,
        seasonId: String,
        sortOption: SortOption,
        limit: Int
    ): Flowable<Any> {
        return Flowable.empty()
    }

    override fun loadFilteredItems(
        categoryId: String,
        filter: String?,
        subFilter: String?,
        sortOption: SortOption,
        limit: Int
    ): Flowable<Any> {
        return Flowable.empty()
    }

    override fun loadChannels(
        categoryId: String,
        sortOption: SortOption,
        isFavorite: Boolean,
        limit: Int
    ): Flowable<Any> {
        return Flowable.empty()
    }

    override fun loadDetails(id: String): Flowable<Any> {
        return Flowable.empty()
    }

    override fun getCategories(): List<Any?> {
        // Unlike the loaders, this throws, so it must only be called on a subclass that overrides
        // it.
        throw IllegalStateException("Not supported")
    }

    /**
     * Runs on the io scheduler with a retry limit of 5 passed to RetryWithDelay.
     */
    fun <T : Any> subscribeWithRetry(call: Flowable<T>, message: String?): Flowable<T> {
        val scheduler = Schedulers.io()
        return this.retryFlowableOn<T>(call, message, scheduler, 5)
    }

    open fun <T : Any> retryFlowableOn(
        call: Flowable<T>,
        message: String?,
        scheduler: Scheduler,
        limit: Int
    ): Flowable<T> {
        // The check happens when the stream is built, not when it is subscribed. A stream built
        // while inactive stays empty even if the connection becomes active later.
        if (!isActive()) {
            return Flowable.empty<T>()
        }
        // Each failed attempt is logged before RetryWithDelay decides whether to try again. A null
        // message is logged as "null".
        return call.subscribeOn(scheduler).doOnError { logError(message.toString(), it) }
            .retryWhen(RetryWithDelay(message, limit))
    }

    override fun isFavorite(id: String): Flowable<Boolean> {
        return Flowable.just<Boolean>(false)
    }

    override fun isWatched(id: String): Flowable<Boolean> {
        return Flowable.just<Boolean>(false)
    }

    /** The movies (VOD) that VodCategoryUpdater stores: loads the server's list; an API without movies has none. */
    open suspend fun fetchMovies() {}

    /** The server's movie categories; none unless the API has movies. */
    open suspend fun fetchCategories(): List<VodCategory> = emptyList()

    /** One page (from 1) of a movie category's items in [sortOption]'s order; empty past the last page. */
    open fun loadVodPage(categoryId: String, sortOption: SortOption, isFavorites: Boolean, page: Int): Flowable<VodPageResult> =
        Flowable.just(VodPageResult(0, getPageSize(), emptyList()))

    /** Whether the server keeps favourites of category type [categoryType]. */
    open fun isFavoritesSupported(categoryType: Int): Boolean = false

    override suspend fun isSyncNeeded(threshold: Long): Boolean {
        return false
    }

    /**
     * The Maybe counterpart of retryFlowableOn, with the scheduler fixed to io and option passed
     * to RetryWithDelay as its second argument.
     */
    fun <T : Any> retryMaybe(call: Maybe<T>, message: String?, option: Int): Maybe<T> {
        return if (!isActive()) {
            Maybe.empty<T>()
        } else {
            call.subscribeOn(Schedulers.io())
                .doOnError { logError(message.toString(), it) }
                .retryWhen(RetryWithDelay(message, option))
        }
    }

    /**
     * Both parameters are ignored. Each call launches its own connect on the IO scope, so repeated
     * calls can overlap.
     */
    override fun onUriReceived(uri: Uri?, encoding: String?) {
        Timber.d("[api-manager:base]")

        scope.launch {
            connect()
        }
    }

    /**
     * The garbage collector calls this at an unpredictable time, if at all. The shown code
     * disposes disposables only here.
     */
    fun finalize() {
        disposables.dispose()
    }

    companion object {
        /**
         * The method is static, so it can be passed without an instance. For example, an
         * IllegalStateException with message "vod" is logged as "[vod] unknown server issue".
         */
        @JvmStatic
        fun logError(message: String, throwable: Throwable) {
            when (throwable) {
                // Expected server, parsing and network failures are not reported
                is ApiException,
                is JsonParseException,
                is MismatchedInputException,
                is SocketTimeoutException,
                is UnknownHostException -> Unit
                else -> Timber.e(throwable, "[%s] unknown server issue", message)
            }
        }
    }
}
