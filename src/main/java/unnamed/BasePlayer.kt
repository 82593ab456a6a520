/*
 * Runs one video playback engine on Android and keeps its state, events and on-screen layout.
 * Playback state, buffer, track, seek and timeshift changes go out through RxJava subjects. A
 * StateFlow resets to SourceIdle on every play and stop. play() stores the request, asks for audio
 * focus, shows the surface and empties the track lists. stopPlayback() disposes subscriptions, the
 * stream source, the engine and the media source, then moves the state to STOPPED. Seeks go
 * through playerEngine, which replaceEngine swaps, and layout work must run on the main thread
 * with views held through soft references.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.softbox.iptv.R

import dagger.Lazy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.lang.ref.SoftReference
import java.time.Duration
import java.time.Instant
import java.util.Collections
import java.util.EnumSet
import java.util.Optional

/**
 * Subclasses supply video size, track counts, features and surface hooks. The audio focus holder
 * and config provider come through dagger Lazy, so each is built only on its first get().
 */
abstract class BasePlayer(
    context: Context,
    private val errorMapper: ErrorMessageProvider,
    private val audioFactory: Lazy<*>,
    private val audioFocusHolder: Lazy<AudioFocusHolder>,
    private val configProvider: Lazy<ConfigProvider>,
) : Player, SchemaMarker {

    /**
     * Shared by every player instance in the process.
     */
    companion object {
        // Background initialisation runs only once per process
        private var initialized = false

        /**
         * The step used by seekForward and seekBackward and returned by getSeekTime.
         */
        @JvmField
        val SEEK_TIME_MS: Duration = Duration.ofMillis(10_000)

        @JvmField
        val defaultUris: List<Uri> = listOf(
            Uri.parse("https://media-host.example:25463"),
        )

        /**
         * Throws IllegalStateException unless the caller is on the main looper's thread. Every
         * layout method calls it before touching views.
         */
        @JvmStatic
        fun checkUiThread() {
            check(Thread.currentThread() == Looper.getMainLooper().thread) {
                "Method should be called on UI thread"
            }
        }

        /**
         * Returns the trackIndex of the first track whose type matches, or empty when the list is
         * empty or nothing matches. For example, tracks [AUDIO index 0, VIDEO index 3] with type
         * VIDEO gives Optional(3).
         */
        @JvmStatic
        fun findTrackIndex(type: TrackType, tracks: List<TrackFormat>): Optional<Int> {
            Log2.logger.javaClass
            return if (tracks.isEmpty()) {
                Optional.empty()
            } else {
                tracks.stream()
                    .filter { track -> track.type == type }
                    .findFirst()
                    .map { track -> track.trackIndex }
            }
        }
    }
    /**
     * Filled lazily by getVideoConfig. play() overwrites it with a freshly resolved config for
     * each request.
     */
    private var streamConfig: StreamConfig? = null
    /**
     * Job of the current stream source; a non-null value is what hasStreamSink reports. It is
     * cancelled whenever it is replaced or cleared.
     */
    private var cancellableJob: Job? = null
    /**
     * Set together with the job in setStreamSource and nulled with it in clearStreamSource.
     */
    private var streamUrlSupplier: StreamUrlSupplier? = null
    @JvmField
    protected var timestampOffset = 0L
    /**
     * The R.id.video_parent view found by attachVideoView. applyLayoutParams moves it and
     * updateVideoLayout measures it.
     */
    private var videoParentRef = SoftReference<View?>(null)
    @JvmField protected var surfaceViewRef = SoftReference<SurfaceView?>(null)
    /**
     * Compared in attachActivity so attaching the same activity twice does nothing.
     */
    private var activityRef = SoftReference<Activity?>(null)
    @JvmField protected var rootViewRef = SoftReference<View?>(null)
    /**
     * State, reason and error as one value. updateState replaces it only when the state itself
     * changes.
     */
    private var playbackState = PlayerStateInfo(PlayerState.STOPPED, StateReason.UNKNOWN, PlayerError.NO_ERROR)
    /** The request playing now (the engines replace it with a fallback or a request without timeshift). */
    @JvmField protected var currentRequest: PlayRequest = PlayRequest.empty()
    /** The stream's duration as the engine last read it (ExoPlayer's timeline). */
    @JvmField protected var durationMs = 0L
    /** The commands the engine's player takes now (ExoPlayerAdapter lists ExoPlayer's). */
    @JvmField protected val commandController = CommandController()
    /** How setting up the request's timeshift buffer went (ExoPlayerAdapter). */
    @JvmField protected var timeshiftSetup: TimeshiftSetup = TimeshiftSetup.none()
    /** Checks the timeshift cache's storage and empties its folder (ExoPlayerAdapter). */
    @JvmField protected val storageChecker = StorageSpaceChecker(context)
    /**
     * A BehaviorSubject, so a new subscriber gets the latest state at once. Both updateState and
     * emitState push to it.
     */
    private val stateSubject = BehaviorSubject.create<PlayerStateInfo>()
    private val positionSubject = BehaviorSubject.create<Any>()
    private val bufferSubject = BehaviorSubject.create<BufferState>()
    /**
     * A PublishSubject, so subscribers see only track changes made after they subscribe.
     */
    private val trackEventSubject = PublishSubject.create<TrackChangeEvent>()
    private val seekEventSubject = PublishSubject.create<Any>()
    private val resultSubject = PublishSubject.create<Any>()
    /**
     * Seeded with NOT_AVAILABLE in the second init block.
     */
    private val timeshiftSubject = BehaviorSubject.create<TimeshiftStatus>()
    @JvmField protected var aspectRatio = AspectRatio.AUTO
    /**
     * Posts layout, visibility and player tasks to the main thread, so they run after the current
     * main-thread work.
     */
    @JvmField protected val mainHandler = Handler(Looper.getMainLooper())
    @JvmField protected val trackSelector = TrackMetadataStore()
    private val tracksHelper = TracksHelper()
    private val videoConfig = VideoConfig()
    /**
     * set(null) in stopPlayback disposes whatever seek subscription it holds.
     */
    private val seekDisposable = SerialDisposable()
    /**
     * Swapped only through replaceMediaSource, which releases the outgoing source on the io
     * scheduler.
     */
    private var mediaSource: MediaSource = MediaSource.empty()
    /**
     * Cleared by both play and stopPlayback; clear() disposes its members but leaves the container
     * usable.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts at SourceIdle and is reset to it on every play and stop. eventBus exposes it
     * read-only.
     */
    private val scheduler = MutableStateFlow<Any?>(SourceIdle)
    private val eventBus = scheduler.asStateFlow()
    @JvmField protected val appContext: Context = context.applicationContext
    /**
     * Starts on an EmptyPlaybackState until replaceEngine installs another delegate.
     */
    @JvmField protected var playerEngine = VirtualSeekController(this, EmptyPlaybackState(), IgnoringCallback(1))
    /**
     * A single instance, so removeSurfaceCallbacks removes exactly the callback attachVideoView
     * added.
     */
    private val engineCallback = SurfaceCallback(this)

    /**
     * Property initializers and init blocks run in source order. This block therefore runs before
     * subtitleHelper is created and before the second init block.
     */
    init {
        if (!initialized) {
            Schedulers.io().scheduleDirect(
                TaskWrapper(22, this, context)
            )
            initialized = true
        }
    }

    @JvmField protected val subtitleHelper = SubtitleHelper(context)

    /**
     * Seeding the timeshift subject here means getTimeshiftStatus subscribers receive a value
     * immediately.
     */
    init {
        getMaxVolume()
        timeshiftSubject.onNext(TimeshiftStatus.NOT_AVAILABLE)
    }

    final override fun getEventBus(): Flow2<Any?> = eventBus

    final override fun emitState(stateToEmit: PlayerStateInfo) {
        stateSubject.onNext(stateToEmit)
    }

    final override fun getBufferSubject(): BehaviorSubject<BufferState> = bufferSubject
    final override fun getTrackEventSubject(): PublishSubject<TrackChangeEvent> = trackEventSubject
    final override fun getSeekEventSubject(): PublishSubject<Any> = seekEventSubject
    final override fun getPositionSubject(): BehaviorSubject<Any> = positionSubject
    final override fun getStateSubject(): BehaviorSubject<PlayerStateInfo> = stateSubject

    final override fun getTimeshiftStatus(): Observable<TimeshiftStatus> {
        // Drops consecutive equal statuses, so a repeated NOT_AVAILABLE reaches subscribers once.
        return timeshiftSubject.distinctUntilChanged()
    }

    final override fun isSeekPending(): Boolean {
        // True from seekTo, which wraps the delegate in PendingSeek, until the engine's delegate
        // is replaced again.
        return playerEngine.delegate is PendingSeek
    }

    /**
     * Hands the engine its own current range, the instant as the offset, a zero value and the
     * direction. The engine does the actual seek.
     */
    fun seekInternal(
        instant: Instant,
        timeType: SeekDirection,
        flags: EnumSet<SeekFlag>,
    ) {
        Log2.logger.tag("[player:base]")
        val engine = playerEngine
        engine.seek(
            engine.getRange(),
            instant,
            0L,
            timeType,
            flags,
        )
    }

    /**
     * The 10 000 ms step travels as an Instant 10 000 ms after the epoch, so the Instant carries a
     * relative offset, not a wall-clock time.
     */
    final override fun seekForward() {
        val offset = SEEK_TIME_MS
        val flags = EnumSet.noneOf(SeekFlag::class.java)
        Log2.logger.tag("[player:base]")
        val instant = Instant.ofEpochMilli(offset.toMillis())
        seekInternal(instant, SeekDirection.FORWARD, flags)
    }

    /**
     * Negating the step gives an Instant 10 000 ms before the epoch, the backward offset.
     */
    final override fun seekBackward() {
        val offset = SEEK_TIME_MS.negated()
        val flags = EnumSet.noneOf(SeekFlag::class.java)
        Log2.logger.tag("[player:base]")
        val instant = Instant.ofEpochMilli(offset.toMillis())
        seekInternal(instant, SeekDirection.BACKWARD, flags)
    }

    final override fun getAspectRatio(): AspectRatio = aspectRatio
    override fun onStopCleanup() {
        Log2.logger.javaClass
    }

    /**
     * True only while a job from setStreamSource is held. handleError relies on this to allow a
     * restart.
     */
    final override fun hasStreamSink(): Boolean = cancellableJob != null

    final override fun setPlayerType(playerType: StreamType) {
        Log2.logger.javaClass
    }

    /**
     * Goes through updateVideoLayout, which checks the thread, so it must be called on the main
     * thread.
     */
    override fun setAspectRatio(ratio: AspectRatio) {
        Log2.logger.tag("[player:base]")
        aspectRatio = ratio
        updateVideoLayout()
    }

    override fun onMuteChanged(isMuted: Boolean) {
        Log2.logger.javaClass
    }

    /**
     * Any reason change stops playback with NO_ERROR, so no toast is shown.
     */
    final override fun onStateReasonChanged(reason: StateReason) {
        stopWithReason(reason, PlayerError.NO_ERROR)
    }

    final override fun getStateReason(): StateReason {
        return playbackState.reason
    }

    /**
     * Passes no flags, so the stream source is always cleared; to keep it, call stopPlayback with
     * KEEP_RESTART_CALLBACK.
     */
    override fun stopWithReason(reason: StateReason, error: PlayerError) {
        stopPlayback(reason, error, EnumSet.noneOf(StopPlaybackFlags::class.java))
    }

    /**
     * The result comes from getTrackIdOrEmpty, which is empty unless a subclass overrides it. A
     * track change event is emitted whatever the type.
     */
    override fun getTrackInfo(type: TrackType, index: Int): Optional<*> {
        val result = getTrackIdOrEmpty(type, index)
        tracksHelper.javaClass
        Log2.logger.javaClass
        when (type) {
            TrackType.VIDEO,
            TrackType.AUDIO,
            TrackType.SUBTITLES,
            TrackType.METADATA,
            TrackType.UNKNOWN -> Unit
            else -> Log2.logger.log("Unknown type %s", type)
        }
        emitTrackChange(type, index)
        return result
    }

    /**
     * Full-size params with zero margins go to the video parent, not the surface. Main thread
     * only.
     */
    final override fun resetLayout() {
        Log2.logger.tag("[player:base]")
        checkUiThread()
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        ).apply {
            leftMargin = 0
            topMargin = 0
        }
        applyLayoutParams(params)
    }

    /**
     * Tears down in a fixed order: subscriptions, event flow, surface, stream source, audio focus,
     * engine, media source, then state, buffer and request.
     */
    final override fun stopPlayback(
        reason: StateReason,
        error: PlayerError,
        flags: EnumSet<StopPlaybackFlags>,
    ) {
        Log2.logger.tag("[player:base]")
        // Disposes any seek still running before anything else is released.
        seekDisposable.set(null)
        disposables.clear()
        scheduler.value = SourceIdle
        // Subclasses get the surface release hook only while the surface is still valid.
        if (hasActiveSurface()) {
            releaseSurfaceOnStop()
        }
        // With KEEP_RESTART_CALLBACK the job and URL supplier survive. hasStreamSink then stays
        // true and handleError can still request a restart.
        if (!flags.contains(StopPlaybackFlags.KEEP_RESTART_CALLBACK)) {
            clearStreamSource()
        }
        mainHandler.post(PlayerTask(this, 0))
        abandonAudioFocus()
        playerEngine.disposeAll()
        // Keeps a handle to the outgoing source so it can be released on the io scheduler rather
        // than the caller's thread.
        val previousSource = mediaSource
        replaceMediaSource(MediaSource.empty())
        Schedulers.io().scheduleDirect { previousSource.release() }
        // This comes after updateState on purpose: showErrorIfNeeded reads currentRequest, so the
        // DONT_SHOW_ERROR_MESSAGE option of the request being stopped still decides whether a
        // toast appears.
        updateState(PlayerState.STOPPED, reason, error)
        // Passing false publishes a buffer state with no ranges, so subscribers drop the old
        // buffer display.
        updateBufferState(false)
        // Reset last, so getPlayRequest returns the empty request once a stop has finished.
        currentRequest = PlayRequest.empty()
    }

    /**
     * The previous job is cancelled before the new one is stored. Passing a null job leaves
     * hasStreamSink false.
     */
    final override fun setStreamSource(
        job: Job?,
        urlSupplier: StreamUrlSupplier,
    ) {
        cancellableJob?.cancel(null)
        cancellableJob = job
        streamUrlSupplier = urlSupplier
    }

    /**
     * Only the false path emits, sending the ranges of a fresh builder or an empty list. With true
     * the base does nothing; subclasses may override.
     */
    open fun updateBufferState(isBuffering: Boolean) {
        if (!isBuffering) {
            val builder = BufferState.builder()
            val ranges = builder.ranges
            val list = if (!builder.hasRanges) Collections.emptyList() else ranges
            emitBuffer(
                BufferState(list),
            )
        }
    }

    final override fun hasTrackAboveVolume(type: TrackType): Boolean {
        // For example, a count of 3 against a getMaxVolume of 2 gives true.
        return getTrackCount(type) > getMaxVolume()
    }

    /**
     * Sizes the holder from the layout, then sets a fixed size of 0×0. An IllegalArgumentException
     * from the holder is swallowed.
     */
    fun clearSurfaceSize() {
        Log2.logger.tag("[player:base]")
        checkUiThread()
        try {
            getSurfaceHolderOpt().ifPresent {
                it.setSizeFromLayout()
                it.setFixedSize(0, 0)
            }
        } catch (error: IllegalArgumentException) {
            Log2.logger.javaClass
        }
    }

    final override fun getTrackList(type: TrackType): TrackList {
        return trackSelector.tracksOf(type)
    }

    fun getActivity(): Activity? = activityRef.get()
    final override fun getPlayerState(): PlayerState = playbackState.state

    fun getRootView(): Optional<View> {
        return Optional.ofNullable(rootViewRef.get())
    }

    final override fun isSeekable(position: Instant): Boolean {
        return playerEngine.canSeekTo(position)
    }

    /**
     * Wraps the current delegate in PendingSeek and swaps engines. replaceEngine disposes the old
     * controller first, and isSeekPending becomes true.
     */
    final override fun seekTo(position: Instant) {
        Log2.logger.javaClass
        replaceEngine(
            PendingSeek(
                playerEngine.delegate,
                position,
            ),
        )
    }

    /**
     * Resolved once and cached. play() replaces the cache on every accepted request.
     */
    fun getVideoConfig(): StreamConfig {
        var config = streamConfig
        if (config == null) {
            config = configProvider.get().resolveStreamConfig()
            streamConfig = config
        }
        return config
    }

    /**
     * Disposes the controller's work but keeps the same controller in place, unlike replaceEngine.
     */
    final override fun releaseEngine() {
        playerEngine.disposeAll()
    }

    /**
     * Empty when the surface view was never attached or its soft reference has been cleared.
     */
    fun getSurfaceHolderOpt(): Optional<SurfaceHolder> {
        return Optional.ofNullable(surfaceViewRef.get())
            .map { it.holder }
    }

    final override fun getDuration(): Long {
        return playerEngine.getDuration()
    }

    final override fun getTimestampOffset(): Long = timestampOffset

    final override fun getPosition(): PlaybackPosition {
        return playerEngine.getPosition()
    }

    final override fun isStopped(): Boolean {
        return playbackState.state == PlayerState.STOPPED
    }

    final override fun isErrorOrStopped(): Boolean {
        return isStopped() || playbackState.state == PlayerState.ERROR
    }

    override fun isPlaying(): Boolean {
        return playbackState.state == PlayerState.PLAYING
    }

    /**
     * The base returns empty for every type and index; subclasses that know track ids override it.
     */
    open fun getTrackIdOrEmpty(type: TrackType, index: Int): Optional<Int> {
        return Optional.empty()
    }

    final override fun hasMultipleTracks(type: TrackType): Boolean {
        return getTrackList(type).tracks.size > 1
    }

    /**
     * Must run before surfaceViewRef changes, or the callback would stay on the old holder.
     */
    fun removeSurfaceCallbacks() {
        val holderOpt = getSurfaceHolderOpt()
        Log2.logger.tag("[player:base]")
        holderOpt.ifPresent {
            it.removeCallback(engineCallback)
        }
    }

    /**
     * Removes the callback from the old holder, then finds the video parent and surface view under
     * root. It throws IllegalStateException if the surface view is missing, and finally registers
     * engineCallback on the new holder.
     */
    open fun attachVideoView(root: View): SurfaceHolder {
        Log2.logger.javaClass
        removeSurfaceCallbacks()
        videoParentRef = SoftReference(
            root.findViewById<View>(R.id.video_parent),
        )
        val surfaceView = root.findViewById<SurfaceView>(R.id.video_surface)
        surfaceViewRef = SoftReference(surfaceView)
        val surface = checkNotNull(surfaceView) { "Surface view not found" }
        val holder = surface.holder
        holder.setFormat(2)
        if (!holder.surface.isValid) {
            holder.surface
        }
        // Reads the holder back through the new soft reference, which now points at surfaceView.
        getSurfaceHolderOpt().ifPresent { surfaceHolder ->
            surfaceHolder.addCallback(engineCallback)
        }
        return holder
    }

    /**
     * Skips all work when the same root is attached again and its surface is already valid.
     * Otherwise it records the root and finds the views again.
     */
    override fun attachView(view: View) {
        Log2.logger.javaClass
        if (view == rootViewRef.get()) {
            val surfaceValid = getSurfaceHolderOpt()
                .map { it.surface }
                .map { it.isValid }
                .orElse(false)
            // The current root already has a usable surface
            if (surfaceValid) {
                return
            }
        }
        rootViewRef = SoftReference(view)
        attachVideoView(view)
    }

    /**
     * A null activity, or the one already held, is ignored. With attachRoot the window's decor
     * view becomes the root.
     */
    final override fun attachActivity(activity: Activity?, attachRoot: Boolean) {
        Log2.logger.javaClass
        if (activity == null) {
            return
        }
        if (activity == activityRef.get()) {
            return
        }
        activityRef = SoftReference(activity)
        activity.volumeControlStream = 3
        if (attachRoot) {
            val rootView = activity.window.decorView
            attachView(rootView)
        }
    }

    /**
     * Passes the same holder it registered as listener in requestAudioFocus, so the abandon
     * matches that request.
     */
    open fun abandonAudioFocus() {
        val holder = audioFocusHolder.get()
        Log2.logger.javaClass
        holder.audioManager.abandonAudioFocus(holder)
    }

    open fun requestAudioFocus() {
        val holder = audioFocusHolder.get()
        Log2.logger.javaClass
        holder.audioManager.requestAudioFocus(holder, 3, 1)
    }

    /**
     * Returns early when the state is unchanged, so a new reason or error is neither stored, shown
     * nor emitted. For example, STOPPED then STOPPED with an error leaves the first error in
     * place.
     */
    fun updateState(nextState: PlayerState, reason: StateReason, error: PlayerError) {
        Log2.logger.tag("[player:base]")
        if (playbackState.state == nextState) {
            return
        }
        playbackState = PlayerStateInfo(
            nextState,
            reason,
            error,
        )
        showErrorIfNeeded(error)
        // Both terminal states hide the surface before subscribers hear of them.
        if (nextState == PlayerState.STOPPED || nextState == PlayerState.ERROR) {
            setSurfaceVisibility(false)
        }
        stateSubject.onNext(playbackState)
    }

    fun setPlayerState(state: PlayerState) {
        updateState(state, StateReason.UNKNOWN, PlayerError.NO_ERROR)
    }

    /**
     * The current request's DONT_SHOW_ERROR_MESSAGE option suppresses the toast.
     */
    fun showErrorIfNeeded(error: PlayerError) {
        if (!currentRequest.hasOption(PlaybackOption.DONT_SHOW_ERROR_MESSAGE)) {
            showErrorMessage(error, EnumSet.noneOf(PlayerErrorMessageFlags::class.java))
        }
    }

    /**
     * Classifies by height only, top threshold first. For example, 1080 is below 1440 but at least
     * 960, so it gives HD; 2160 gives UHD_2K; 0 or less gives NOT_AVAILABLE.
     */
    final override fun getResolutionClass(): VideoResolution {
        val height = getVideoHeight()
        Log2.logger.javaClass
        return when {
            height >= 7680 -> VideoResolution.UHD_8K
            height >= 4800 -> VideoResolution.UHD_5K
            height >= 3656 -> VideoResolution.UHD_4K
            height >= 1998 -> VideoResolution.UHD_2K
            height >= 1440 -> VideoResolution.FULL_HD
            height >= 960 -> VideoResolution.HD
            height > 0 -> VideoResolution.SD
            else -> VideoResolution.NOT_AVAILABLE
        }
    }

    /**
     * NO_ERROR shows nothing. The TIMESHIFT flag wraps the mapped message inside the
     * error_timeshift_error string.
     */
    fun showErrorMessage(error: PlayerError, flags: EnumSet<PlayerErrorMessageFlags>) {
        if (error == PlayerError.NO_ERROR) {
            return
        }
        val messages = errorMapper
        Log2.logger.javaClass
        val context = appContext ?: return
        var message = context.getString(messages.resolveErrorMessage(error, flags))
        if (flags.contains(PlayerErrorMessageFlags.TIMESHIFT)) {
            message = context.getString(R.string.error_timeshift_error, message)
        }
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * Must run on the main thread. It returns early if the surface view or video parent is gone,
     * or the parent has not been measured yet.
     */
    open fun updateVideoLayout() {
        checkUiThread()
        val view = surfaceViewRef.get()
        if (view == null) {
            Log2.logger.javaClass
            return
        }
        val holder = view.holder
        val parent = videoParentRef.get()
        if (parent == null) {
            Log2.logger.javaClass
            return
        }
        val parentWidth = parent.measuredWidth.toDouble()
        val parentHeight = parent.measuredHeight.toDouble()
        var videoHeight = getVideoHeight().toDouble()
        var videoWidth = getVideoWidth().toDouble()
        Log2.logger.javaClass
        // A zero width or height of the parent means nothing can be sized, so the layout is left
        // alone.
        if (parentWidth * parentHeight == 0.0) {
            return
        }
        // Without known video dimensions the parent's own shape is used
        if (videoHeight * videoWidth == 0.0) {
            videoHeight = parentHeight
            videoWidth = parentWidth
        }
        // For example, 1440×1080 gives 1.333, within 0.1 of 4/3. With widenFourThree on and AUTO
        // chosen, that picks AR_16_9.
        val videoRatio = videoWidth / videoHeight
        // Optionally widen 4:3 content to 16:9 when the ratio is automatic
        val ratio = if (getVideoConfig().widenFourThree) {
            if (aspectRatio == AspectRatio.AUTO) {
                if (Math.abs(videoRatio - 1.3333333333333333) < 0.1) {
                    AspectRatio.AR_16_9
                } else {
                    AspectRatio.AUTO
                }
            } else {
                aspectRatio
            }
        } else {
            aspectRatio
        }
        // AUTO fits the stream's own ratio and the fixed ratios fit width over height. STRETCH and
        // any other value get only the parent size.
        val size = when (ratio) {
            AspectRatio.AUTO -> FitSize(parentWidth, parentHeight, videoRatio)
            AspectRatio.AR_16_9,
            AspectRatio.AR_4_3,
            AspectRatio.AR_235_100,
            AspectRatio.AR_2_1,
            AspectRatio.AR_220_100,
            AspectRatio.AR_239_100,
            AspectRatio.AR_255_100,
            AspectRatio.AR_276_100 -> FitSize(parentWidth, parentHeight, ratio.width.toDouble() / ratio.height)
            AspectRatio.STRETCH -> FitSize(parentWidth, parentHeight)
            else -> FitSize(parentWidth, parentHeight)
        }
        val divisor = 2.0
        // Centres the video in the parent. For example, a parent 1920 wide and a size 1440 wide
        // give a left margin of floor(480 / 2) = 240.
        val left = Math.floor((parent.width.toDouble() - size.width) / divisor).toInt()
        val top = Math.floor((parent.height.toDouble() - size.height) / divisor).toInt()
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.width = size.width.toInt()
        params.height = size.height.toInt()
        params.leftMargin = left
        params.topMargin = top
        // Matches the surface buffer to the computed view size. The params are then handed to a
        // task posted on the main thread.
        holder.setFixedSize(params.width, params.height)
        mainHandler.post(TaskWrapper(21, this, params))
    }

    final override fun setVideoBounds(leftMargin: Int, topMargin: Int, width: Int, height: Int) {
        val params = FrameLayout.LayoutParams(width, height)
        params.leftMargin = leftMargin
        params.topMargin = topMargin
        applyLayoutParams(params)
    }

    /**
     * Moves the video parent, not the surface view, and returns silently if the parent is gone. A
     * player task is posted after the layout request.
     */
    fun applyLayoutParams(params: FrameLayout.LayoutParams) {
        val logger = Log2.logger
        logger.tag("[player:base]")
        checkUiThread()
        val view = videoParentRef.get()
        if (view == null) {
            logger.tag("[player:base]")
            return
        }
        view.layoutParams = params
        view.requestLayout()
        mainHandler.post(PlayerTask(this, 3))
    }

    /**
     * Each call pushes one new TrackChangeEvent, and subscribers receive only the signal.
     */
    fun emitTrackChange(type: TrackType, index: Int) {
        trackEventSubject.onNext(TrackChangeEvent())
    }

    /**
     * Cancels and drops the job and URL supplier, after which hasStreamSink is false.
     */
    final override fun clearStreamSource() {
        Log2.logger.tag("[player:base]")
        cancellableJob?.cancel(null)
        cancellableJob = null
        streamUrlSupplier = null
    }

    /**
     * A hook called at the start of play and, while the surface is valid, from stopPlayback.
     */
    open fun releaseSurfaceOnStop() {}

    /**
     * Posted, not applied at once, so callers on any thread can use it. It does nothing when the
     * view is gone.
     */
    fun setSurfaceVisibility(visible: Boolean) {
        Log2.logger.javaClass
        val view = surfaceViewRef.get()
        if (view != null) {
            mainHandler.post(SurfaceVisibilityTask(visible, view, 1))
        }
    }

    fun hasFeature(feature: PlayerFeature): Boolean {
        return getFeatures().contains(feature)
    }

    /**
     * Returns false for a NONE request (after stopping with reason APP) or an unavailable source.
     * Otherwise it prepares playback and returns true.
     */
    override fun play(request: PlayRequest): Boolean {
        Log2.logger.tag("[player:base]")
        disposables.clear()
        releaseSurfaceOnStop()
        // Stored before the NONE check. The stop that follows then resets it to the empty request.
        currentRequest = request
        if (request.type == RequestType.NONE) {
            onStateReasonChanged(StateReason.APP)
            return false
        }
        scheduler.value = SourceIdle
        // An unavailable source posts a player task and returns without stopping or changing
        // state.
        if (request.source.state() is SourceUnavailable) {
            mainHandler.post(PlayerTask(this, 1))
            return false
        }
        streamConfig = configProvider.get().resolveStreamConfig()
        // With DISABLE_SHUTTER the previous stream source and job are kept.
        if (!request.hasOption(PlaybackOption.DISABLE_SHUTTER)) {
            clearStreamSource()
        }
        requestAudioFocus()
        mainHandler.post(PlayerTask(this, 2))
        if (!request.hasOption(PlaybackOption.RESTORE_PLAYBACK_PARAMS)) {
            tracksHelper.javaClass
        }
        setSurfaceVisibility(true)
        // Old track lists are emptied, and video, audio and subtitles are each signalled with
        // index -1; metadata gets no event.
        val selector = trackSelector
        selector.video.tracks.clear()
        selector.audio.tracks.clear()
        selector.subtitles.tracks.clear()
        selector.metadata.tracks.clear()
        emitTrackChange(TrackType.VIDEO, -1)
        emitTrackChange(TrackType.AUDIO, -1)
        emitTrackChange(TrackType.SUBTITLES, -1)
        // A timeshift request passes true, which subclasses may act on; the base does nothing with
        // it.
        if (request.hasFeature(RequestFeature.TIMESHIFT)) {
            updateBufferState(true)
        }
        return true
    }

    /** Stops playback on the app's behalf (no error). */
    override fun stop() {
        stopWithReason(StateReason.APP, PlayerError.NO_ERROR)
    }

    /** Puts the picture back to the stream's own ratio over the whole video parent. */
    override fun reset() {
        aspectRatio = AspectRatio.AUTO
        resetLayout()
    }

    override fun onIdle() {}

    /** After a stream error, asks for the held stream to be started again (RESTART_REQUESTED), if one is held. */
    override fun handleError() {
        if (playbackState.state == PlayerState.ERROR && hasStreamSink()) {
            updateState(PlayerState.RESTART_REQUESTED, StateReason.ERROR, PlayerError.NO_ERROR)
        }
    }

    final override fun getResultStream(): Observable<Any> = resultSubject

    /** Whether a timeshift buffer plays now (the engines that have one say so). */
    override fun isTimeshiftActive(): Boolean = false

    /** Places the video parent over the whole screen less the margins. */
    final override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
        params.setMargins(left, top, right, bottom)
        applyLayoutParams(params)
    }

    /**
     * stop() runs first because it still needs the surface reference to hide the view. The
     * references are dropped only afterwards.
     */
    override fun destroy() {
        Log2.logger.javaClass
        stop()
        surfaceViewRef = SoftReference(null)
        rootViewRef = SoftReference(null)
        activityRef = SoftReference(null)
        videoParentRef = SoftReference(null)
    }

    override fun handleCommand(command: PlayerCommand): Boolean {
        return playerEngine.sendCommand(command)
    }

    /**
     * Every type gets the same label, id and index, and only selected varies. Types other than the
     * four listed throw IllegalArgumentException.
     */
    fun createDisabledTrack(type: TrackType, isDisabled: Boolean): TrackFormat {
        // The disabled entry's index is whatever getMaxVolume returns.
        val disabledId = getMaxVolume()
        val track: TrackFormat
        when (type) {
            TrackType.VIDEO -> {
                val builder = VideoTrack.builder()
                builder.index = disabledId
                builder.label = "Disabled"
                builder.id = "disabled"
                builder.selected = isDisabled
                builder.isDefault = false
                track = builder.build()
            }
            TrackType.AUDIO -> {
                val builder = AudioTrack.builder()
                builder.index = disabledId
                builder.label = "Disabled"
                builder.id = "disabled"
                builder.selected = isDisabled
                builder.isDefault = false
                track = builder.build()
            }
            TrackType.SUBTITLES -> {
                val builder = SubtitleTrack.builder()
                builder.index = disabledId
                builder.label = "Disabled"
                builder.id = "disabled"
                builder.selected = isDisabled
                builder.isDefault = false
                track = builder.build()
            }
            TrackType.METADATA -> {
                val builder = MetadataTrack.builder()
                builder.index = disabledId
                builder.label = "Disabled"
                builder.id = "disabled"
                builder.selected = isDisabled
                builder.isDefault = false
                track = builder.build()
            }
            else -> throw IllegalArgumentException("Unsupported track type: $type")
        }
        return track
    }

    /**
     * Adds the entry only when the list has no disabled track yet, so repeated calls add nothing.
     * The new entry is created selected.
     */
    fun ensureTrackCreated(type: TrackType) {
        val selector = trackSelector
        // Every track list gets a "Disabled" entry once
        if (!selector.tracksOf(type).disabledTrack().isPresent) {
            val track = createDisabledTrack(type, true)
            when (track) {
                is VideoTrack -> selector.video.add(track)
                is AudioTrack -> selector.audio.add(track)
                is SubtitleTrack -> selector.subtitles.add(track)
                is MetadataTrack -> selector.metadata.add(track)
                else -> throw IllegalArgumentException("Unsupported track format: $track")
            }
        }
    }

    /**
     * Also called from the constructor, used as the disabled track's index and compared with track
     * counts.
     */
    abstract fun getMaxVolume(): Int

    /** What the engine can do beyond playing (hasFeature). */
    abstract fun getFeatures(): Set<*>

    abstract fun getVideoHeight(): Int

    abstract fun getVideoWidth(): Int

    /** Whether the engine draws on a valid surface now (a stop then lets it go). */
    open fun hasActiveSurface(): Boolean = getSurfaceHolderOpt().map { it.surface.isValid }.orElse(false)

    /** The surface (SurfaceCallback) was created: the engine draws on it. */
    open fun attachSurface(surface: Surface, holder: SurfaceHolder) {}

    /**
     * A hook called when the surface's format or size changes; empty in the base.
     */
    open fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    /** Sizes the surface to the root view (after the video parent's layout changed). */
    open fun resizeSurface() {}

    open fun updateLayout() {}

    /** Gives the video surface the layout [updateVideoLayout] worked out. */
    fun applySurfaceLayout(params: FrameLayout.LayoutParams) {
        // Returns silently when the surface view has been released.
        val view = surfaceViewRef.get() ?: return
        view.layoutParams = params
        view.requestLayout()
    }
    abstract override fun getTrackCount(type: TrackType): Int

    final override fun getPlayRequest(): PlayRequest = currentRequest

    final override fun getSeekTime(): Duration = SEEK_TIME_MS

    /**
     * Does nothing in any player built on this class, since it is final.
     */
    final override fun refresh() {}

    /**
     * Final and always throws, so no subclass can support it.
     */
    final override fun playDirect() {
        throw IllegalStateException("Direct call of this method is not supported")
    }

    /**
     * Refuses to emit once the subject has completed or failed, throwing IllegalStateException
     * instead.
     */
    fun emitBuffer(buffer: BufferState) {
        val subject = bufferSubject
        check(!subject.hasComplete()) { "buffer publisher completed" }
        if (subject.hasThrowable()) {
            throw IllegalStateException("buffer publisher error: %s", subject.throwable)
        }
        subject.onNext(buffer)
    }

    /**
     * Releases the previous source on the io scheduler unless both have descriptors with the same
     * id. For example, id 5 replaced by id 5 keeps it, while a null descriptor on either side
     * releases it.
     */
    fun replaceMediaSource(source: MediaSource) {
        val previous = mediaSource
        val previousDescriptor = previous.descriptor
        val nextDescriptor = source.descriptor
        val sameMedia = previousDescriptor != null &&
            nextDescriptor != null &&
            previousDescriptor.id == nextDescriptor.id
        if (!sameMedia) {
                Schedulers.io().scheduleDirect { previous.release() }
        }
        mediaSource = source
    }

    /**
     * The old controller is disposed before the new one wraps newEngine, so two controllers never
     * run at once.
     */
    fun replaceEngine(newEngine: PlaybackState) {
        Log2.logger.javaClass
        playerEngine.disposeAll()
        playerEngine = VirtualSeekController(
            this,
            newEngine,
            TaggedConsumer(this, 9),
        )
    }
}
