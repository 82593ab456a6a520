/*
 * Starts live-TV playback of a database channel and resolves typed channel numbers to channels. A
 * request enters through requestPlayback or checkPasswordAndPlay, which hand the lock state to the
 * password manager. launchPlayback stops the player and calls startPlaybackFlow. That flow builds
 * a StreamBuilder in buildPlaybackRequest, then either plays a cached URL at once or fetches one
 * in a coroutine on scope. pendingJob holds that fetch coroutine so the next launch can cancel it.
 * Each start also installs a restart callback that calls launchPlayback again with the same
 * request.
 */
package unnamed

import android.content.Context
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.EnumSet
import java.util.HashMap
import java.util.Optional
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaybackController2(
    private val context: Context,
    private val apiResolver: ApiResolver,
    val channelHistoryManager: Lazy<ChannelHistoryManager>,
    private val roomDatabase: AppDatabase,
    private val passwordManager: Lazy<PasswordManager>,
    private val channelTrackRepository: ChannelTrackRepository,
    private val pvrManager: Lazy<PvrManager>,
    private val channelRepository: ChannelRepository,
    private val categoryRepository: CategoryRepository,
    private val settingsRepository: DeviceSettings,
    private val portalRepository: Lazy<PortalRepository>,
    val player: Player
) : ExtendedListener {

    /**
     * SupervisorJob keeps one failing child, such as a background syncChannel, from cancelling the
     * other coroutines launched on this scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * A PublishSubject is hot, so publishHistory items reach only observers subscribed at that
     * moment.
     */
    val historySubject = PublishSubject.create<ChannelHistoryEntry>()
    var playbackJob: Job? = null
    /**
     * Holds the coroutine that is fetching a stream URL; launchPlayback replaces it and the
     * cached-URL path clears it.
     */
    var pendingJob: Job? = null


    companion object {
        private val RESTART_TIMEOUT = 5.seconds

        /**
         * The channel's own ratio wins unless it is AUTO; then the config override is used, else
         * AUTO. For example, an AUTO channel with a null override yields AUTO.
         */
        private fun resolveAspectRatio(
            config: ApiConfig,
            channel: DBChannel
        ): AspectRatio {
            val channelRatio = channel.aspectRatio.takeIf { it != AspectRatio.AUTO }
            if (channelRatio != null) return channelRatio

            val override = config.aspectRatioOverride
            return override ?: channel.aspectRatio
        }

        private suspend fun preparePlayback(
            config: ApiConfig,
            player: Player,
            channel: DBChannel,
            builder: StreamBuilder,
            streamUrl: StreamUrl,
            callback: ResultCallback2
        ) {
            // Tracks are read before the URL is set and play is called; only setAspectRatio is
            // moved to the Main dispatcher, and the rest runs on the caller's context.
            val subtitleTracks = config.trackProvider.getTracks(1)
            for (track in config.trackProvider.pendingTracks) {
                builder.extraTracks.add(track)
            }
            builder.setUrl(streamUrl, null)
            builder.subtitleTracks = subtitleTracks

            player.play(builder.build())
            // The callback receives the URL right after play is issued, before the aspect ratio is
            // applied.
            callback.onResult(streamUrl)

            val aspectRatio = resolveAspectRatio(config, channel)
            withContext(Dispatchers.Main) {
                player.setAspectRatio(aspectRatio)
            }
        }
    }

    suspend fun launchPlayback(request: PlaybackRequest, callback: ResultCallback2) {
        val api = apiResolver.apiOrNull
        // With no API the method returns early, so the current stream is not stopped.
        if (api == null) {
            AppLog.logger.logMessage("API is not initialized")
            return
        }

        player.stop()

        // The old pending fetch is cancelled only after the new flow starts. A cached-URL request
        // returns null here, which leaves pendingJob null.
        val newJob = startPlaybackFlow(api, request, callback)
        pendingJob?.cancel()
        pendingJob = newJob
    }

    /**
     * Only the first task for this channel is inspected. The result is true when that task is
     * missing, inactive or not owned by the player. Otherwise the user is asked, and on
     * confirmation the task is cancelled and true is emitted. channel must be a DBChannel or the
     * cast throws.
     */
    fun buildPlayerTaskSingle(context: Context, channel: Persistable): Single<Boolean> {
        val id = (channel as DBChannel).id
        val owner = Recorder.PLAYER
        val taskOpt = Optional.ofNullable(pvrManager.get().tasks.value)
            .flatMap { tasks -> Optional.ofNullable(tasks.firstOrNull { it.channelId == id }) }
            .filter { taskData -> taskData.recorder == owner }
            .filter { taskData -> taskData.isActive }
        if (!taskOpt.isPresent) {
            return Single.just(true)
        }
        val task: RecordingTaskData = taskOpt.get()
        return Single.just(task)
            .flatMap { pendingTask -> RecordingDialogs.confirmStop(context, channel, pendingTask) }
            .flatMap { confirmed ->
                if (confirmed) {
                    (pvrManager.get() as PvrManagerImpl).cancel(task.id)
                    Single.just(true)
                } else {
                    Single.just(false)
                }
            }
    }

    suspend fun setupPlayback(player: Player) {
        withContext(Dispatchers.Main) {
            player.setPlayerType(StreamType.LIVE_TV)
        }
    }

    /**
     * The message lambda runs only when cancelling; a null lambda gives an empty message.
     */
    fun cancelPlayback(message: (() -> String)?) {
        playbackJob?.cancel(message?.invoke().orEmpty())
    }

    private suspend fun buildPlaybackRequest(
        api: MovieRepository2,
        request: PlaybackRequest,
        channel: DBChannel
    ): StreamBuilder {
        // type is fixed to LIVE_TV, so the check below always adds ADD_FAKE_CC_TRACK.
        val type = ContentType2.LIVE_TV
        val options = EnumSet.noneOf(PlaybackFlag::class.java)

        if (type.isAnyOf(ContentType2.LIVE_TV, ContentType2.CATCH_UP, ContentType2.PVR)) {
            options.add(PlaybackFlag.ADD_FAKE_CC_TRACK)
        }

        val builder = StreamBuilder(type, options)

        if (request.recordingRequested) {
            // A recording request without its recordingRequest object fails with
            // IllegalArgumentException before any option is added.
            val recordingRequest = request.recordingRequest ?: throw IllegalArgumentException("Recording request not set")
            builder.options.add(StreamOption.RECORDING)

            builder.finishOptions()
            builder.recording = recordingRequest
        }

        val catchUp = channel.hasCatchUp()
        val settings = settingsRepository.getSettings()
        // Catch-up is chosen only for catch-up channels while timeshiftAlwaysEnabled is off;
        // otherwise timeshift is used if enabled. For example, a catch-up channel with both
        // timeshift settings on gets TIMESHIFT, and with both off gets neither.
        val catchUpEnabled = catchUp && !settings.timeshiftAlwaysEnabled
        val timeshiftEnabled = settings.timeshiftEnabled

        if (catchUpEnabled) {
            builder.options.add(StreamOption.CATCH_UP)
            builder.finishOptions()
        } else if (timeshiftEnabled) {
            val configPath = settings.timeshiftStorage.path
            val timeshiftConfig = TimeshiftConfig(
                settings.timeshiftCacheSize,
                request.id,
                configPath
            )

            builder.options.add(StreamOption.TIMESHIFT)
            builder.finishOptions()
            builder.timeshift = timeshiftConfig
        }

        val tracks = channelTrackRepository
            .getTracks(channel)
            .map { TrackInfo(it.type, it.index) }

        val optionsSet = EnumSet.of(PlaybackFlag.REMOVE_RESTART_CALLBACK, PlaybackFlag.KEEP_SURFACE_DIRTY).apply {
            if (PlaybackFlag.SHOW_ERROR_MESSAGE !in request.playbackFlags) {
                add(PlaybackFlag.DONT_SHOW_ERROR_MESSAGE)
            }

            val seekingEnabled = settings.liveTvSeeking
            // The test uses the timeshift setting, not the option chosen above, so seeking stays
            // off for a catch-up channel whenever timeshift is enabled.
            if (seekingEnabled && !timeshiftEnabled) {
                add(PlaybackFlag.LIVE_TV_SEEKING)
            }
        }

        val streamUrl = channelRepository.getStreamSource(channel.id).url

        builder.streamUrl = streamUrl
        // The request's own flags are merged with the computed ones, so a caller can add flags but
        // not remove the fixed ones.
        builder.flags.addAll(request.playbackFlags.union(optionsSet))
        builder.trackInfos = tracks
        builder.headers = HashMap()
        builder.channelKey = PlayingChannel(channel.id, channel.getName(), channel.number)

        return builder
    }

    /** The channel typed as [input] and its category (the channel list's number entry's name for resolveChannelInput). */
    suspend fun findCategory(category: Category, input: String) = resolveChannelInput(category, input)

    suspend fun resolveChannelInput(
        category: Category,
        input: String
    ): ResolvedChannel? {
        val portalId = category.portalId

        // Only inputs of 1 to 7 characters are parsed, so any all-digit input fits in an Int. "12"
        // gives 12, while "12a" logs the error and gives null.
        val channelNumber = if (input.isNotEmpty() && input.length <= 7) {
            try {
                input.toInt()
            } catch (e: NumberFormatException) {
                AppLog.logger.logError(e)
                null
            }
        } else {
            null
        }

        return if (channelNumber != null) {
            // With per-category numbering the number is a position inside the given category.
            // Otherwise it is a portal-wide channel number. The channel's first category is used,
            // falling back to the portal's ALL_ITEMS category; checkNotNull throws
            // IllegalStateException if that is missing too.
            if (portalRepository.get().isPerCategoryNumbering(portalId)) {
                getChannelAtPosition(category.id, channelNumber)
            } else {
                channelRepository.findChannelByNumber(portalId, channelNumber)?.let { channel ->
                    val id = channel.id
                    val categories = channelRepository.findCategoriesByChannelId(id)
                    val channelCategory = categories.firstOrNull()
                        ?: checkNotNull(
                            categoryRepository.findCategoriesBySubtype(portalId, 1, CategorySubtype.ALL_ITEMS)
                        )
                    ResolvedChannel(channelCategory, channel)
                }
            }
        } else {
            null
        }
    }

    private suspend fun getChannelAtPosition(categoryId: Long, position: Int): ResolvedChannel? {
        val category = roomDatabase.categoryDao().getCategoryById(categoryId)
        if (category == null) {
            LogUtils.logId(categoryId, AppLog.logger)
            return null
        }

        // Positions are treated as 1-based here; zero or negative never reaches the DAO.
        val channel = if (position <= 0) {
            null
        } else {
            val dao = (channelRepository as ChannelRepositoryImpl).channelDao
            // "0" lists all channels of the portal, "-200" only its censored or locked ones
            when (category.categoryId) {
                "0" -> dao.findChannelAtPosition(category.portalId, position)
                "-200" -> dao.findLockedChannelAtPosition(category.portalId, position)
                else -> dao.findCategoryChannelAtPosition(category.id, position)
            }
        }

        // A miss logs both the position and the category id before returning null.
        val resolved = if (channel != null) {
            ResolvedChannel(category, channel)
        } else {
            LogUtils.logPosition(position, AppLog.logger)
            null
        }
        if (resolved != null) {
            return resolved
        }
        LogUtils.logId(categoryId, AppLog.logger)
        return null
    }

    suspend fun requestStream(channelId: Long, remoteId: Long, forceRefresh: Boolean): StreamUrl? {
        LogUtils.logId(remoteId, AppLog.logger)
        // The stream source is looked up even when no API is available, in which case the result
        // is null.
        val source = channelRepository.getStreamSource(channelId)
        val api = apiResolver.apiOrNull
        val streamUrl = if (api == null) {
            null
        } else {
            api.fetchStreamUrl(remoteId.toString(), source, forceRefresh)
        }
        LogUtils.logId(remoteId, AppLog.logger)
        return streamUrl
    }


    override fun requestPlayback(request: PlaybackRequest) {
        // The stub callback means nobody outside sees the resulting URL on this entry point.
        checkPasswordAndPlay(request, ResultCallbackStub())
    }

    fun checkPasswordAndPlay(request: PlaybackRequest, callback: ResultCallback2) {
        val category = request.category
        val requestChannel = request.channel
        val channel = requestChannel as DBChannel
        // The channel counts as locked if the channel or its category is censored or locked. The
        // decision is left to the password manager through PasswordCheckCallback, which receives
        // this controller.
        val locked = channel.isCensored() || channel.isLocked() ||
            category.subtype == CategorySubtype.CENSORED || category.isLocked
        val manager = passwordManager.get()
        manager.check(
            channel,
            locked,
            EnumSet.noneOf(PasswordLockFlags::class.java),
            PasswordCheckCallback(this, category, channel, request, callback)
        )
    }

    fun publishHistory(historyItem: ChannelHistoryEntry) {
        historySubject.onNext(historyItem)
    }

    fun startRestartCallback(request: PlaybackRequest, callback: ResultCallback2): Job {
        // After RESTART_TIMEOUT the player runs launchPlayback again with the same request and
        // callback, on scope. The returned Job is passed to setStreamSource.
        return player.setupRestartCallback(RESTART_TIMEOUT, context, scope) {
            launchPlayback(request, callback)
        }
    }

    fun updateChannelInfo(channel: DBChannel) {
        val optional = apiResolver.getOptionalApi()
        // Sync runs fire-and-forget on scope and is skipped when no API is present.
        optional.ifPresent { api ->
            scope.launch {
                api.syncChannel(channel)
            }
        }
    }

    private suspend fun startPlaybackFlow(
        api: MovieRepository2,
        request: PlaybackRequest,
        callback: ResultCallback2
    ): Job? {
        val channel = request.channel as DBChannel
        val builder = buildPlaybackRequest(api, request, channel)
        // api must be a BaseApiManager, since its session manager supplies the track provider and
        // aspect-ratio override.
        val config = (api as BaseApiManager).getSessionManager()

        val cachedStreamUrl = request.streamUrl
        if (cachedStreamUrl == null) {
            val id = channel.id
            val remoteId = channel.channelId
            // Fetch path: if requestStream gives null, the coroutine ends without playing, and
            // this path never calls syncChannel.
            return scope.launch(Dispatchers.IO) {
                val streamUrl = requestStream(id, remoteId, false) ?: return@launch
                preparePlayback(config, player, channel, builder, streamUrl, callback)
                player.setStreamSource(startRestartCallback(request, callback), StreamUrlProvider(streamUrl))
            }
        }

        // Cached path: any fetch still pending would start a second stream, so it is cancelled
        // before playing synchronously on the caller's context.
        pendingJob?.cancel()
        pendingJob = null

        preparePlayback(config, player, channel, builder, cachedStreamUrl, callback)

        val target = player
        val job = startRestartCallback(request, callback)
        target.setStreamSource(job, StreamUrlProvider(cachedStreamUrl))

        // Channel sync runs in the background so playback does not wait for it.
        scope.launch {
            api.syncChannel(channel)
        }

        return null
    }
}
