/*
 * Adapts ExoPlayer to the app's BasePlayer contract. It builds the engine with extension-preferred
 * renderers, a fixed load control and a custom subtitle style, turns PlayRequests into media
 * sources, and maps ExoPlayer's callbacks into the app's player states, buffer percentages, track
 * lists and commands. Calls that touch ExoPlayer go through playbackThread, either queued with
 * execute or awaited with callWithTimeout and a fallback value. play() is the central path: it
 * clears the previous stream, optionally sets up a timeshift cache on external storage, picks a
 * seek controller by content type, attaches the surface, then either queues a cache-backed source
 * or builds a direct one. The recorder and timeshiftBuffer fields start as inert placeholders
 * (DisabledUpdater, EmptyMediaSource) and are replaced only when a recording-capable source or a
 * successful timeshift setup appears.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.getkeepsafe.relinker.MissingLibraryException;
import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.ReLinkerInstance;

import dagger.Lazy;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.io.File;
import java.lang.ref.SoftReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Optional;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import com.google.android.exoplayer2.util.Util;

public final class ExoPlayerAdapter extends BasePlayer implements com.google.android.exoplayer2.Player.Listener {
    /**
     * Shared by every instance. The constructor installs it as the JVM-wide default CookieHandler,
     * and ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that sent them.
     */
    public static final CookieManager cookieManager;
    /**
     * Fixed set of recording and recording-to-a-static-file-name features. getFeatures hands it
     * out through supportedFeatures.
     */
    public static final EnumSet recordingCommands;
    /**
     * Reset to false by each play() call.
     */
    public boolean completionReported;
    public final Lazy cronetUtilsLazy;
    /**
     * Soft so the subtitle view can be reclaimed. It starts empty, is set by attachVideoView and
     * cleared by reset, and each reader (onCues, setFontSize, reset) checks for a null view first.
     */
    public SoftReference subtitleViewRef;
    /**
     * An EmptyMediaSource means no timeshift. play() swaps in a TimeshiftCacheController only
     * after a successful setup, and onStopCleanup or a refused start puts an EmptyMediaSource
     * back.
     */
    public TimeshiftCache timeshiftBuffer;
    /**
     * DisabledUpdater until attachRecorder installs a StreamRecorder2. startRecording,
     * handleCommand, toggleRecording and isReady all read it.
     */
    public FileSelectionPolicy recorder;
    /**
     * Holds the pending track-list rebuild from onTracksChanged. Setting a new one disposes the
     * previous, and onReleaseSurface sets null to dispose whatever is pending.
     */
    public final SerialDisposable tracksDisposable;
    public final PlayerCapabilities capabilities;
    /**
     * A placeholder until play() replaces it with either a QueuedMediaSource over the timeshift
     * cache or the source from buildMediaSource.
     */
    public com.google.android.exoplayer2.source.MediaSource playableSource;
    /**
     * Supplies the readable track labels that onTracksChanged puts on each listed track.
     */
    public final DefaultTrackNameProvider resourcesHelper;
    public final CaptionStyleCompat subtitleStyle;
    /**
     * Shared by the ExoPlayer instance and getTrackIdOrEmpty, which checks its mapped track info
     * before changing tracks.
     */
    public final DefaultTrackSelector exoTrackSelector;
    public final AudioAttributes audioAttributes;
    public final ExoPlayer player;
    public final ListenerRegistration listenerRegistration;
    /**
     * Calls into ExoPlayer are routed through it, and its released flag is what isReleased
     * reports.
     */
    public final PlaybackThread playbackThread;
    public final PlayerId playerId;
    public final EnumSet supportedFeatures;

    static {
        CookieManager manager = new CookieManager();
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        cookieManager = manager;

        EnumSet set = EnumSet.of(PlayerFeature.RECORDING, PlayerFeature.RECORDING_STATIC_FILE_NAME);
        recordingCommands = set;
    }

    /**
     * The ExoPlayer is built only after the track selector, renderers factory and load control it
     * takes. listenerRegistration and playbackThread then wrap the finished player, and the audio
     * attributes are applied through that thread.
     */
    public ExoPlayerAdapter(Context context, ErrorMessageProvider video, Lazy displayManagerLazy, Lazy audioManagerLazy, Lazy wakeLockHandlerLazy, Lazy cronetUtilsLazy, StreamConfig config) {
        super(context, video, displayManagerLazy, audioManagerLazy, wakeLockHandlerLazy);
        this.cronetUtilsLazy = cronetUtilsLazy;
        this.subtitleViewRef = new SoftReference<>(null);
        this.timeshiftBuffer = new EmptyMediaSource();
        this.recorder = new DisabledUpdater();
        this.tracksDisposable = new SerialDisposable();
        // No recording capability flags, paired with every ContentType value.
        EnumSet set = EnumSet.noneOf(RecordingCapabilityFlags.class);
        EnumSet contentTypes = EnumSet.allOf(ContentType.class);
        this.capabilities = new PlayerCapabilities(contentTypes, set);

        // The FFmpeg extension is loaded only once per process.
        synchronized (NativeLibraryState.class) {
            // The flag is set before the attempt, so a failed load is only logged once per process
            // and is not retried. Construction of the player continues either way.
            if (!NativeLibraryState.loaded) {
                NativeLibraryState.loaded = true;
                String libraryName = (new String[]{"ffmpegJNI"})[0];
                try {
                    ReLinkerInstance loader = ReLinker.recursively();
                    // The loader logs through the app's log, tagged with the library's name.
                    loader.log(message -> AppLog.tree.d("%s: %s", libraryName, message));
                    loader.loadLibrary(context, libraryName);
                } catch (UnsatisfiedLinkError e) {
                    AppLog.tree.error(e, "Exo ISSUE!!! Can't load Exo library '%s'", libraryName);
                } catch (SecurityException e2) {
                    AppLog.tree.error(e2, "Exo ISSUE!!! Encountered a security issue when loading Exo library '%s'", libraryName);
                } catch (MissingLibraryException e3) {
                    AppLog.tree.error(e3, "Exo library missing: '%s'", libraryName);
                }
            }
        }
        // Non-atomic concatenation with an empty shuffle order of length 0.
        this.playableSource = new ConcatenatingMediaSource(false, new ShuffleOrder.DefaultShuffleOrder(0));
        Resources resources = context.getResources();
        this.resourcesHelper = new DefaultTrackNameProvider(resources);
        CookieHandler cHandler = CookieHandler.getDefault();
        CookieManager manager = cookieManager;
        // Replaces the process default only when some other handler, or none, is installed, so
        // later constructions keep the same shared manager.
        if (cHandler != manager) CookieHandler.setDefault(manager);

        Typeface fontType = Typeface.createFromAsset(context.getAssets(), "subfont.ttf");
        // -1 is opaque white text (ARGB 0xFFFFFFFF), 0 a transparent background, and -16777216
        // opaque black (0xFF000000) for the window and edge colors. Edge type 0 draws no outline,
        // and the bundled subfont.ttf asset supplies the typeface.
        this.subtitleStyle = new CaptionStyleCompat(-1, 0, -16777216, 0, -16777216, fontType);

        AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector.Parameters.Builder paramsBuilder = new DefaultTrackSelector.Parameters.Builder(context);
        // A track past the renderer's reported capabilities may still be tried (the two switches
        // the app sets are ExoPlayer's defaults: exceed capabilities on, tunnelling off).
        paramsBuilder.setExceedRendererCapabilitiesIfNecessary(true);
        paramsBuilder.setTunnelingEnabled(false);
        DefaultTrackSelector.Parameters selectorParams = paramsBuilder.build();
        this.exoTrackSelector = new DefaultTrackSelector(context, selectorParams, factory);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        // Extension renderers available to the factory are ordered ahead of the built-in decoders
        // for each track type.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        // Content type 3 and usage 1 are ExoPlayer's movie and media values. The attributes are
        // handed to the player on the playback thread with audio focus handling turned on.
        this.audioAttributes = new AudioAttributes.Builder().setContentType(3).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).setSpatializationBehavior(0).build();
        int timeout = (int) config.bufferMillis;
        // bufferMillis is cast to int before the check. Worked values: 0 or a negative value gives
        // 2500, and 3000 stays 3000; the cap keeps the start threshold within the 50000 ms minimum
        // buffer.
        int psbBufferMs = timeout <= 0 ? 2500 : Math.min(timeout, 50000);

        // Each setter fails once the builder has built its player.
        ExoPlayer.Builder eb = new ExoPlayer.Builder(context, renderersFactory);
        DefaultTrackSelector trackSelector = this.exoTrackSelector;
        eb.setTrackSelector(trackSelector);
        SeekParameters seekMode = SeekParameters.DEFAULT;
        eb.setSeekParameters(seekMode);
        // ExoPlayer pauses itself when audio is about to become noisy, for example when headphones
        // are unplugged.
        eb.setHandleAudioBecomingNoisy(true);

        // minBufferMs (50000) must be at least bufferForPlaybackMs. A configured bufferDuration
        // above 50 s, e.g. 60 s giving 60000, is held at 50000 to keep the rule the builder checks here.
        DefaultAllocator allocator = new DefaultAllocator(true, 65536);
        // Arguments are a minimum buffer of 50 s, a maximum of 50 s, psbBufferMs needed before
        // playback starts, and 5 s needed to resume after a rebuffer. Prioritizing time keeps
        // loading toward these durations even after the byte target is reached.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator)
                .setBufferDurationsMs(50000, 50000, psbBufferMs, 5000)
                .setPrioritizeTimeOverSizeThresholds(true).build();

        eb.setLoadControl(loadControl);
        this.player = eb.build();

        // EventLogger writes ExoPlayer's analytics events to the log.
        this.player.addAnalyticsListener(new EventLogger());
        this.listenerRegistration = new ListenerRegistration(player, this);
        this.playbackThread = new PlaybackThread(player);
        // The merged PlayerTask kinds of this engine are lambdas: 2 hands ExoPlayer the audio attributes built above.
        this.playbackThread.execute(() -> player.setAudioAttributes(audioAttributes, true));
        this.playerId = PlayerId.EXO;
        // getFeatures returns this shared static set itself.
        this.supportedFeatures = recordingCommands;
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        // Refreshed on each timeline change, so a growing live window or a newly known duration
        // reaches durationMs.
        durationMs = getDuration();
    }

    @Override
    public final void onCues(CueGroup cues) {
        // Cues are dropped when no subtitle view is attached or the soft reference has been
        // cleared.
        Optional<SubtitleView> optional = Optional.ofNullable((SubtitleView) subtitleViewRef.get());
        optional.ifPresent(view -> view.setCues(cues.cues));
    }

    /**
     * A null options falls back to the request's own feature set. onStopCleanup passes an empty
     * set instead, so its controller gets no features. With LIVE_TV_SEEKING the controller reads
     * positions from ExoPlayer and works through the playback thread; otherwise
     * BasicSeekController gets only the options.
     */
    public final PlaybackState createSeekController(PlayRequest request, Set options) {
        boolean isLiveTVSeekingEnabled = request.hasOption(PlaybackOption.LIVE_TV_SEEKING);
        Set defaultOptions = request.getFeatures();
        PlaybackState seekController;
        if (isLiveTVSeekingEnabled) {
            Set seekOptions = options == null ? defaultOptions : options;
            seekController = new LiveSeekController(new PositionSource(player), playbackThread, seekOptions);
        } else {
            seekController = new BasicSeekController(options == null ? defaultOptions : options);
        }
        return seekController;
    }

    @Override
    public final void setFontSize(FontSize fontSize) {
        // Without an attached view the size is ignored. attachVideoView starts the view at MEDIUM
        // and play() reapplies the configured size.
        SubtitleView textRenderer = (SubtitleView) this.subtitleViewRef.get();
        if (textRenderer != null) {
            float size = fontSize.textSize();
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's font
            // setting (the view takes system resources when it has no context).
            textRenderer.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * cronetUtilsLazy is resolved here on each call. The recorder is attached against the same
     * factory the new source reads through, after the source has been created.
     */
    public final com.google.android.exoplayer2.source.MediaSource buildMediaSource(PlayRequest request) {
        Object obj = this.cronetUtilsLazy.get();
        CronetUtils cronetUtils = (CronetUtils) obj;
        Context context = this.appContext;
        DataSource.Factory factory = MediaSourceBuilder.createDataSourceFactory(context, cronetUtils, request);
        com.google.android.exoplayer2.source.MediaSource source = MediaSourceBuilder.createMediaSource(factory, request);
        attachRecorder(factory, request);
        return source;
    }

    /**
     * Only a RecordingDataSourceProvider factory gets a recorder; any other factory leaves
     * recorder unchanged. Each matching call creates a fresh StreamRecorder2, makes it the current
     * recorder and adds it to the provider's registry while holding the registry list's monitor.
     */
    public final void attachRecorder(DataSource.Factory factory, PlayRequest request) {
        if (factory instanceof RecordingDataSourceProvider) {
            RequestType contentType = request.getType();
            StreamRecorder2 streamRecorder = new StreamRecorder2(contentType);
            this.recorder = streamRecorder;
            RecorderRegistry registry = ((RecordingDataSourceProvider) factory).recorderRegistry;
            synchronized (registry.recorders) {
                registry.recorders.add(streamRecorder);
            }
        }
    }

    public final void setVideoSurface(Surface surface) {
        // A null surface goes straight to ExoPlayer, clearing video output. A non-null surface is
        // applied only while isValid is true, so a destroyed surface is skipped without error.
        if (surface != null) {
            surface.isValid();
        }
        if (surface == null || surface.isValid()) {
            ExoPlayer player = this.player;
            // ExoPlayer checks the calling thread and reports the surface size itself (0x0 for
            // none, unknown for a new surface).
            player.setVideoSurface(surface);
        }
    }

    /**
     * Each call consumes the request's next fallback, makes it currentRequest and starts it as
     * soon as it is ready. When none is left, the player moves to ERROR with FORMAT_NOT_SUPPORTED.
     * onPlayerError calls this for some parsing failures, so repeated failures walk the fallback
     * list until it runs out.
     */
    public final void prepareSource(PlayRequest request) {
        PlayRequest fallback = request.nextFallback();
        if (fallback != null) {
            currentRequest = fallback;
            com.google.android.exoplayer2.source.MediaSource source = buildMediaSource(fallback);
            ExoPlayer player = this.player;
            player.setMediaSource(source);
            player.setPlayWhenReady(true);
            player.prepare();
        } else {
            updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.FORMAT_NOT_SUPPORTED);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException exception) {
        exception.getMessage();
        int errorCode = exception.errorCode;
        if (errorCode != 5001 && errorCode != 5002) {
            classify: switch (errorCode) {
                case 1000:
                case 1001:
                case 1002:
                case 1003:
                case 1004:
                    break;
                default:
                    switch (errorCode) {
                        case 2000:
                        case 2001:
                        case 2002:
                        case 2003:
                        case 2004:
                        case 2005:
                        case 2006:
                        case 2007:
                        case 2008:
                            break;
                        default:
                            switch (errorCode) {
                                default:
                                    break classify;
                            }
                    }
                    break;
            }
        }
        Throwable cause = exception.getCause();
        int code = exception.errorCode;
        // Codes follow ExoPlayer's PlaybackException families: 1xxx miscellaneous, 2xxx I/O, 3xxx
        // parsing, 4xxx decoding, 5xxx audio track, 6xxx DRM. The audio track codes 5001 and 5002
        // skip this switch and end as UNKNOWN_STREAM_ERROR.
        if (code != 5001 && code != 5002) {
            handle: switch (code) {
                // These break out to the final UNKNOWN_STREAM_ERROR update.
                case 1000:
                case 1001:
                case 1003:
                case 1004:
                    break;
                // 1002 is ExoPlayer's behind-live-window error. Playback jumps to the current
                // item's default position (C.TIME_UNSET) and prepares again, with no state change
                // reported.
                case 1002:
                    {
                        ExoPlayer player = this.player;
                        player.seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L);
                        player.prepare();
                        return;
                    }
                default:
                    switch (code) {
                        // The remaining network and file I/O codes all become IO_EXCEPTION.
                        case 2000:
                        case 2002:
                        case 2003:
                        case 2004:
                        case 2005:
                        case 2006:
                        case 2007:
                        case 2008:
                            updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.IO_EXCEPTION);
                            return;
                        case 2001:
                            // A connection failure whose HTTP exception wraps an
                            // SSLPeerUnverifiedException is reported as SSL_PEER_UNVERIFIED; any
                            // other 2001 becomes a plain IO_EXCEPTION.
                            if (cause instanceof HttpDataSource.HttpDataSourceException && cause.getCause() instanceof SSLPeerUnverifiedException) {
                                updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.SSL_PEER_UNVERIFIED);
                                return;
                            }
                            updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.IO_EXCEPTION);
                            return;
                        default:
                            switch (code) {
                                case 3001:
                                    // Malformed container: if hasTrackAboveVolume is false for
                                    // both video and audio, the next fallback is tried; otherwise
                                    // the stream is reported as corrupted.
                                    if (!hasTrackAboveVolume(TrackType.VIDEO) && !hasTrackAboveVolume(TrackType.AUDIO)) {
                                        prepareSource(currentRequest);
                                        return;
                                    }
                                    updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.CORRUPTED_STREAM);
                                    return;
                                // Malformed manifest (3002) and unsupported container (3003) both
                                // move straight to the next fallback.
                                case 3002:
                                    prepareSource(currentRequest);
                                    return;
                                case 3003:
                                    prepareSource(currentRequest);
                                    return;
                                // 3004 breaks to the FORMAT_NOT_SUPPORTED update that follows this
                                // switch.
                                case 3004:
                                    break;
                                default:
                                    switch (code) {
                                        // Decoder init and query failures become
                                        // FAILED_TO_INITIALIZE_DECODER, 4003 becomes
                                        // DECODING_FAILED, and 4004 and 4005 (format beyond
                                        // capabilities or unsupported) become
                                        // FORMAT_NOT_SUPPORTED.
                                        case 4001:
                                        case 4002:
                                            updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.FAILED_TO_INITIALIZE_DECODER);
                                            return;
                                        case 4003:
                                            updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.DECODING_FAILED);
                                            return;
                                        case 4004:
                                        case 4005:
                                            updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.FORMAT_NOT_SUPPORTED);
                                            return;
                                        default:
                                            switch (code) {
                                                // DRM codes 6000 to 6008 leave the outer switch and
                                                // end as UNKNOWN_STREAM_ERROR, as does any code not
                                                // listed.
                                                case 6000:
                                                case 6001:
                                                case 6002:
                                                case 6003:
                                                case 6004:
                                                case 6005:
                                                case 6006:
                                                case 6007:
                                                case 6008:
                                                    break handle;
                                                default:
                                                    updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.UNKNOWN_STREAM_ERROR);
                                                    return;
                                            }
                                    }
                            }
                            updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.FORMAT_NOT_SUPPORTED);
                            return;
                    }
            }
        }
        updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.UNKNOWN_STREAM_ERROR);
    }

    public final void onDecoderEnabled(DecoderCounters counters) {
    }

    @Override
    public final void releaseSurfaceOnStop() {
        ExoPlayer player = this.player;
        // ExoPlayer is only touched on its own thread (a stop may come from any thread).
        playbackThread.execute(player::clearVideoSurface);
    }

    @Override
    public final int getVideoHeight() {
        ExoPlayer player = this.player;
        // ExoPlayer requires the caller to be on the player's thread. The height is 0 until a
        // video format is known.
        Format format = (Format) playbackThread.callWithTimeout("video format", PlaybackThread.DEFAULT_TIMEOUT, player::getVideoFormat, null);
        return format != null ? format.height : 0;
    }

    @Override
    public final void resume() {
        playbackThread.execute(() -> player.play());
    }

    @Override
    public final PlayerId getPlayerType() {
        return playerId;
    }

    @Override
    public final void stopWithReason(PlayerSource stateReason, PlayerError errorCode) {
        // The base class updates state first. The ExoPlayer stop is only queued, so it may run
        // after this method returns.
        super.stopWithReason(stateReason, errorCode);
        playbackThread.execute(() -> player.stop());
    }

    @Override
    public final void onTracksChanged(Tracks tracksInfo) {
        // The list is rebuilt on the computation scheduler, off the callback's thread.
        // tracksDisposable.set disposes any earlier rebuild still pending, so only the newest
        // Tracks is applied.
        Disposable disposable = Schedulers.computation().scheduleDirect(() -> {
            // The track lists follow ExoPlayer's: per type, index 0 is the "Disabled" entry and the tracks
            // count from 1 across the type's groups (TrackSelector's indexes).
            trackSelector.clear();
            // One counter per TrackType ordinal. Each ends at that type's track count, which is
            // what emitTrackChange receives.
            int[] counts = new int[TrackType.values().length];
            for (Tracks.Group group : tracksInfo.getGroups()) {
                // ExoPlayer track types 2, 1, 3 and 5 (video, audio, text, metadata) map to the
                // app's types; groups of any other type are skipped and not counted.
                TrackType type = group.getType() == 2 ? TrackType.VIDEO : group.getType() == 1 ? TrackType.AUDIO
                        : group.getType() == 3 ? TrackType.SUBTITLES : group.getType() == 5 ? TrackType.METADATA : null;
                if (type == null) {
                    continue;
                }
                for (int i = 0; i < group.length; i++) {
                    Format format = group.getTrackFormat(i);
                    ListedTrack.Builder builder = type == TrackType.VIDEO ? VideoTrack.builder() : type == TrackType.AUDIO
                            ? AudioTrack.builder() : type == TrackType.SUBTITLES ? SubtitleTrack.builder() : MetadataTrack.builder();
                    // Pre-increment makes a type's first track 1. For example, audio groups of 2
                    // and 1 tracks give indexes 1, 2 and 3.
                    int index = ++counts[type.ordinal()];
                    builder.setIndex(index);
                    // A format without an id uses its index as text, so the second track gets the
                    // id "2".
                    builder.setId(format.id == null ? String.valueOf(index) : format.id);
                    builder.setLabel(resourcesHelper.getTrackName(format));
                    builder.setSelected(group.isTrackSelected(i));
                    // Bit 1 is ExoPlayer's SELECTION_FLAG_DEFAULT.
                    builder.setDefault((format.selectionFlags & 1) != 0);
                    trackSelector.add((TrackFormat) builder.build());
                }
            }
            // Metadata tracks are listed but never announced. ensureTrackCreated runs before each
            // emit for video, audio and subtitles.
            for (TrackType type : new TrackType[]{TrackType.VIDEO, TrackType.AUDIO, TrackType.SUBTITLES}) {
                ensureTrackCreated(type);
                emitTrackChange(type, counts[type.ordinal()]);
            }
        });
        tracksDisposable.set(disposable);
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {}

    public final void onDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName) {
    }

    @Override
    public final Optional getTrackIdOrEmpty(TrackType type, int index) {
        // Maps the app type to ExoPlayer's track type: VIDEO 2, AUDIO 1, SUBTITLES 3, and anything
        // else -1.
        int trackType = 2;
        switch (type) {
            case VIDEO:
                break;
            case AUDIO:
                trackType = 1;
                break;
            case SUBTITLES:
                trackType = 3;
                break;
            default:
                trackType = -1;
                break;
        }
        // Before ExoPlayer has mapped any tracks there is nothing to select, so the call returns
        // empty without touching the playback thread.
        if (exoTrackSelector.getCurrentMappedTrackInfo() == null) {
            return Optional.empty();
        }
        PlaybackThread playbackThread = this.playbackThread;
        // The change runs on the playback thread with a 100 ms limit. An empty Optional is the
        // fallback passed for the call (Optional.empty).
        // TrackSelector: index 0 turns the type's tracks off; index n selects the type's n-th track across its groups
        // (the track lists' indexes) and answers the listed track.
        Object result = playbackThread.callWithTimeout("change track", Duration.ofMillis(100),
                new TrackSelector(this, trackType, index, type), Optional.empty());
        return (Optional) result;
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {}

    /**
     * Unmuting sets volume 1.0, not an earlier level, and the change is queued on the playback
     * thread.
     */
    @Override
    public final void onMuteChanged(boolean enabled) {
        // Muted: volume 0.
        playbackThread.execute(() -> player.setVolume(enabled ? 0f : 1f));
    }

    @Override
    public final boolean toggleRecording() {
        // Only reports the recorder's isEnabled; no state changes here.
        return recorder.isEnabled();
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // After updateVideoLayout, the video track count is emitted again from the current list.
        updateVideoLayout();
        TrackType video = TrackType.VIDEO;
        emitTrackChange(video, getTrackCount(video));
    }

    @Override
    public final int getMaxVolume() {
        return 0;
    }

    @Override
    public final void onAvailableCommandsChanged(com.google.android.exoplayer2.Player.Commands availableCommands) {
        int size = availableCommands.size();
        // IntRange is inclusive, so size 3 walks indexes 0 to 2, and size 0 gives the empty range
        // 0..-1 and an empty command list.
        IntRange range = new IntRange(0, size - 1);
        ArrayList list = new ArrayList<>();
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            // Mapping: 1 to PLAY_PAUSE, 3 to STOP, 4 to SEEK_TO_LIVE_STREAM, 5 to
            // SEEK_IN_CURRENT_MEDIA_ITEM, 11 to SEEK_BACKWARD and 12 to SEEK_FORWARD. Every other
            // ExoPlayer command is dropped.
            int flag = availableCommands.get(iterator.nextInt());
            PlayerCommand command;
            if (flag != 1) {
                if (flag != 3) {
                    if (flag != 4) {
                        if (flag != 5) {
                            if (flag != 11) {
                                if (flag != 12) {
                                    command = null;
                                } else {
                                    command = PlayerCommand.SEEK_FORWARD;
                                }
                            } else {
                                command = PlayerCommand.SEEK_BACKWARD;
                            }
                        } else {
                            command = PlayerCommand.SEEK_IN_CURRENT_MEDIA_ITEM;
                        }
                    } else {
                        command = PlayerCommand.SEEK_TO_LIVE_STREAM;
                    }
                } else {
                    command = PlayerCommand.STOP;
                }
            } else {
                command = PlayerCommand.PLAY_PAUSE;
            }
            if (command != null) {
                list.add(command);
            }
        }
        // Replaces the whole set that handleCommand consults.
        commandController.setCommands(list);
    }

    @Override
    public final boolean startRecording(Path file, RecordingListener listener) {
        // Refused while no recording-capable source has installed a recorder; otherwise the
        // recorder's shouldInclude decides.
        FileSelectionPolicy activePolicy = this.recorder;
        if (activePolicy instanceof DisabledUpdater) {
            return false;
        }
        return activePolicy.shouldInclude(file, listener);
    }

    @Override
    public final boolean play(PlayRequest request) {
        boolean started = super.play(request);
        // The previous stream is let go on the player's thread before the new request's source is set.
        Runnable playTask = () -> {
            player.stop();
            player.clearMediaItems();
        };
        Duration timeout = PlaybackThread.DEFAULT_TIMEOUT;
        PlaybackThread playbackThread = this.playbackThread;
        // Waits up to DEFAULT_TIMEOUT on the playback thread. This teardown runs even when
        // super.play refused the request, so a refused play still stops the old stream.
        playbackThread.executeWithTimeout("ExoPlayer2::play()", timeout, playTask);
        boolean isPlayable = false;
        if (!started) {
            return false;
        }
        // params keeps the accepted request even after TIMESHIFT may be stripped from
        // currentRequest further down; the content type and PAUSED option are read from it.
        PlayRequest params = currentRequest;
        completionReported = false;
        setPlayerState(PlayerState.PREPARING);
        // Listeners first see PREPARING and 0 % buffered for the new stream.
        BufferState progress = new BufferState(Collections.emptyList(), 0);
        emitBuffer(progress);
        if (params.hasFeature(RequestFeature.TIMESHIFT)) {
            StorageSpaceChecker storageChecker = this.storageChecker;
            File[] externalCacheDirs = storageChecker.context.getExternalCacheDirs();
            MediaSourceInfo mediaSourceInfo = params.timeshiftConfig;
            TimeshiftSetup result;
            // Resolve the timeshift cache directory on the selected storage.
            resolve: {
                // A request with TIMESHIFT but no timeshiftConfig fails as WRONG_CONFIGURATION.
                if (mediaSourceInfo == null) {
                    TimeshiftErrorType errorType = TimeshiftErrorType.WRONG_CONFIGURATION;
                    result = TimeshiftSetup.failure(new TimeshiftError(errorType));
                } else {
                    String storagePath = mediaSourceInfo.storagePath;
                    if (storagePath.length() != 0) {
                        // The storage is the first external cache dir whose absolute path starts
                        // with storagePath. No match leaves element null, which is reported as
                        // DIRECTORY_NOT_AVAILABLE.
                        Iterator iterator = java.util.Arrays.asList(externalCacheDirs).iterator();
                        Object element;
                        String absolutePath;
                        do {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                            File dir = (File) element;
                            absolutePath = dir.getAbsolutePath();
                        } while (!absolutePath.startsWith(storagePath));
                        File cacheDir = (File) element;
                        if (cacheDir == null) {
                            TimeshiftErrorType errorType = TimeshiftErrorType.DIRECTORY_NOT_AVAILABLE;
                            result = TimeshiftSetup.failure(new TimeshiftError(errorType));
                        } else {
                            long cacheSize = mediaSourceInfo.cacheSize;
                            Optional notAvailable;
                            try {
                                // Emulated storage is checked by the instance and other storage by
                                // the static check. Environment.isExternalStorageEmulated throws
                                // IllegalArgumentException for a path on no known volume; both
                                // caught exceptions count as DIRECTORY_NOT_AVAILABLE.
                                if (Environment.isExternalStorageEmulated(cacheDir)) {
                                    notAvailable = storageChecker.checkEmulatedStorage(cacheDir, cacheSize);
                                } else {
                                    notAvailable = StorageSpaceChecker.checkExternalStorage(cacheDir, cacheSize);
                                }
                            } catch (IllegalStateException e) {
                                TimeshiftErrorType errorType = TimeshiftErrorType.DIRECTORY_NOT_AVAILABLE;
                                notAvailable = Optional.of(new TimeshiftError(errorType));
                            } catch (IllegalArgumentException e2) {
                                TimeshiftErrorType errorType = TimeshiftErrorType.DIRECTORY_NOT_AVAILABLE;
                                notAvailable = Optional.of(new TimeshiftError(errorType));
                            }
                            if (notAvailable.isPresent()) {
                                result = TimeshiftSetup.failure((Exception) notAvailable.get());
                            } else {
                                Path storageDir = Paths.get(cacheDir.getAbsolutePath());
                                // The per-channel cache folder is named from up to the first 12
                                // characters of channelName and lives under the chosen cache dir.
                                String abbr = mediaSourceInfo.channelName.substring(0, Math.min(12, mediaSourceInfo.channelName.length()));
                                Path tsCacheDir = storageDir.resolve(abbr);
                                try {
                                    // createDirectories succeeds when the folder already exists.
                                    // Any failure ends resolution early, with that exception as
                                    // the setup's error.
                                    Files.createDirectories(tsCacheDir);
                                } catch (Exception ex) {
                                    result = TimeshiftSetup.failure(ex);
                                    break resolve;
                                }
                                result = TimeshiftSetup.success(new StreamNotifierAdapter(tsCacheDir, cacheSize));
                            }
                        }
                    } else {
                        TimeshiftErrorType errorType = TimeshiftErrorType.STORAGE_NOT_SELECTED;
                        result = TimeshiftSetup.failure(new TimeshiftError(errorType));
                    }
                }
            }
            // Stored on the instance, where the start check below and the cleanup task read it.
            timeshiftSetup = result;
            OperationResult errorStatus = OperationResult.ERROR;
            OperationResult status = result.status;
            if (status == errorStatus) {
                Throwable error = result.error;
                // A failed setup must carry its error; a missing one throws out of play().
                if (error == null) {
                    throw new IllegalStateException("Exception not set");
                }
                error.getMessage();
                // Only TimeshiftError failures get a toast, chosen by the error type's ordinal;
                // errors of other classes are recorded without one. Toasts are posted through
                // mainHandler, so they are built on that handler's thread rather than the
                // caller's.
                if (error instanceof TimeshiftError) {
                    TimeshiftErrorType errorType = ((TimeshiftError) error).getType();
                    int ordinal = errorType.ordinal();
                    Handler handler = mainHandler;
                    switch (ordinal) {
                        case 0:
                            {
                                handler.post(() -> android.widget.Toast.makeText(appContext, appContext.getString(com.softbox.iptv.R.string.error_timeshift_error,
                                        appContext.getString(com.softbox.iptv.R.string.error_timeshift_cache_dir_not_available)), android.widget.Toast.LENGTH_LONG).show());
                                break;
                            }
                        case 1:
                            {
                                handler.post(() -> android.widget.Toast.makeText(appContext, appContext.getString(com.softbox.iptv.R.string.error_timeshift_error,
                                        appContext.getString(com.softbox.iptv.R.string.error_timeshift_not_enough_space)), android.widget.Toast.LENGTH_LONG).show());
                                break;
                            }
                        case 2:
                            {
                                handler.post(() -> android.widget.Toast.makeText(appContext, appContext.getString(com.softbox.iptv.R.string.error_timeshift_error,
                                        appContext.getString(com.softbox.iptv.R.string.error_timeshift_wrong_configuration)), android.widget.Toast.LENGTH_LONG).show());
                                break;
                            }
                        case 3:
                            {
                                handler.post(() -> android.widget.Toast.makeText(appContext, appContext.getString(com.softbox.iptv.R.string.error_timeshift_error,
                                        appContext.getString(com.softbox.iptv.R.string.error_timeshift_storage_not_selected)), android.widget.Toast.LENGTH_LONG).show());
                                break;
                            }
                        default:
                            break;
                    }
                }
            }
            // Cleanup runs only after success, on the I/O scheduler, so play() does not wait for
            // file deletion.
            if (status != errorStatus) {
                // The merged BackgroundTask kind 28: the buffer's cache folder is emptied of an earlier stream's chunks.
                TimeshiftSetup setup = result;
                Schedulers.io().scheduleDirect(() -> storageChecker.deleteFile(setup));
            }
            currentRequest = params;
        } else {
            // Without TIMESHIFT the setup is reset to none, so the previous stream's result is not
            // reused.
            timeshiftSetup = TimeshiftSetup.none();
        }

        PlayRequest current = currentRequest;
        RequestFeature option = RequestFeature.TIMESHIFT;
        if (current.hasFeature(option)) {
            // An already active cache is only stopped. The branch that starts a new cache, or
            // strips TIMESHIFT on failure, is skipped.
            if (isTimeshiftActive()) {
                this.timeshiftBuffer.stopCaching();
            } else {
                if (this.timeshiftSetup.status == OperationResult.SUCCESS) {
                    Context context = this.appContext;
                    Object obj = cronetUtilsLazy.get();
                    CronetUtils cronetUtils = (CronetUtils) obj;
                    TimeshiftSetup setup = this.timeshiftSetup;
                    TimeshiftCallback firstCallback = new TimeshiftCallback(this, 0);
                    TimeshiftCallback secondCallback = new TimeshiftCallback(this, 1);
                    TimeshiftCacheController controller = new TimeshiftCacheController(context, cronetUtils, setup, firstCallback, secondCallback);
                    this.timeshiftBuffer = controller;
                    // startCaching decides whether timeshift playback can go ahead. A source
                    // factory from the controller gets the recorder, so recording follows the
                    // cached stream.
                    isPlayable = controller.startCaching(currentRequest);
                    DataSource.Factory factory = controller.getCurrentSource();
                    if (factory != null) {
                        attachRecorder(factory, currentRequest);
                    }
                }
                // A failed setup or a refused start falls back to direct playback. currentRequest
                // is copied without TIMESHIFT and the buffer returns to EmptyMediaSource, so the
                // checks below take the non-timeshift paths.
                if (!isPlayable) {
                    PlayRequest previous = currentRequest;
                    currentRequest = previous.copy(previous.getType(), previous.getUri(), previous.getStartPosition(), previous.getOptions(),
                            kotlin.collections.SetsKt.minus(previous.getFeatures(), option), previous.getSource(), previous.getTracks(),
                            previous.contentType, previous.timeshiftConfig, previous.recordingTarget, previous.getFallbacks());
                    EmptyMediaSource emptySource = new EmptyMediaSource();
                    this.timeshiftBuffer = emptySource;
                }
            }
        }

        // The controller is chosen by the ordinal of the request's contentType. Ordinal 1 uses
        // timeshift seeking when TIMESHIFT survived and createSeekController otherwise; 3 starts
        // catch-up at the request's start position; 2 and 4 to 6 use VOD seeking; 0 and any other
        // ordinal get EmptyPlaybackState.
        int kind = params.contentType.ordinal();
        ExoPlayer player = this.player;
        PlaybackState seekController;
        switch (kind) {
            case 1:
                seekController = currentRequest.hasFeature(option) ? new TimeshiftSeekController(player, playbackThread, new SeekEventListener(this)) : createSeekController(currentRequest, null);
                break;
            case 3:
                seekController = new CatchupSeekController(player, playbackThread, params.getStartPosition());
                break;
            case 2:
            case 4:
            case 5:
            case 6:
                seekController = new VodSeekController(player, playbackThread);
                break;
            case 0:
                seekController = new EmptyPlaybackState();
                break;
            default:
                seekController = new EmptyPlaybackState();
                break;
        }
        replaceEngine(seekController);
        // playWhenReady is false only when the request carries PAUSED, and only the direct-source
        // path below passes it on.
        boolean playWhenReady = !params.hasOption(PlaybackOption.PAUSED);
        // The surface comes from the current holder, if any, and is set on the playback thread.
        // There setVideoSurface skips an invalid surface, and a missing holder passes null.
        Optional holderOpt = getSurfaceHolderOpt();
        Optional surfaceOpt = holderOpt.map(holder -> ((SurfaceHolder) holder).getSurface());
        Surface activitySurface = (Surface) surfaceOpt.orElse(null);
        if (activitySurface != null) {
            activitySurface.isValid();
        }
        clearSurfaceSize();
        playbackThread.execute(() -> setVideoSurface(activitySurface));
        PlayRequest videoTrack = currentRequest;
        TimeshiftCache mediaBuffer;
        // Timeshift playback reads from the cache folder through QueuedMediaSource and queues no
        // DeferredAction here. Every other case builds a direct source, which also attaches a
        // recorder when its factory supports one.
        if (videoTrack.hasFeature(option) && !((mediaBuffer = this.timeshiftBuffer) instanceof EmptyMediaSource)) {
            kotlin.Triple reloadFactory = new kotlin.Triple(player, playbackThread, mediaBuffer);
            Path path = ((TimeshiftCache) reloadFactory.getThird()).getCacheDir();
            SourceHolder dirSource = new SourceHolder(path);
            ExoPlayer reloadPlayer = (ExoPlayer) reloadFactory.getFirst();
            PlaybackThread reloadThread = (PlaybackThread) reloadFactory.getSecond();
            TimeshiftCache buffer = (TimeshiftCache) reloadFactory.getThird();
            this.playableSource = new QueuedMediaSource(reloadPlayer, reloadThread, buffer, dirSource);
        } else {
            this.playableSource = buildMediaSource(videoTrack);
            // DeferredAction (its playback kind): live TV sets the source without a start position; other content
            // starts at the request's position (zero: the source's default).
            playbackThread.execute(new DeferredAction(2, videoTrack, this, playWhenReady));
        }
        // Reapplies the configured subtitle size to the view, if one is attached.
        setFontSize(getVideoConfig().fontConfig);
        RecordingTarget target = videoTrack.recordingTarget;
        // A recording target in the request starts recording at once. startRecording returns false
        // when no recorder is installed, and the result is ignored here.
        if (target != null) {
            startRecording(target.file, target.listener);
        }
        // Once super.play accepted the request, play() reports true even if timeshift setup
        // failed.
        return true;
    }

    @Override
    public final boolean handleCommand(PlayerCommand command) {
        boolean supported = true;
        switch (command) {
            case RECORDING:
                {
                    if (!(recorder instanceof DisabledUpdater)) {
                        break;
                    }
                    supported = false;
                    break;
                }
            case SEEK_FORWARD:
            case SEEK_BACKWARD:
            case PLAY_PAUSE:
                supported = commandController.isSupported(command);
                break;
            default:
                supported = commandController.isSupported(command);
                break;
        }
        return supported;
    }

    @Override
    public final void attachSurface(Surface surface, SurfaceHolder holder) {
        setVideoSurface(surface);
    }

    @Override
    public final boolean isReleased() {
        // release() sets this before the queued ExoPlayer release has run, so it turns true at
        // once.
        return playbackThread.released;
    }

    @Override
    public final boolean isReady() {
        // Answers from the recorder, not from ExoPlayer's playback state.
        return recorder.isReady();
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // ExoPlayer states: 2 (buffering) reports a percentage; 3 (ready) reports 100 % and
        // PLAYING or PAUSED according to playWhenReady; 4 (ended) stops with EOF unless a
        // timeshift cache is active; any other state does nothing.
        int percent = 100;
        ExoPlayer player = this.player;
        if (state != 2) {
            if (state != 3) {
                if (state == 4) {
                    if (!timeshiftBuffer.isActive()) {
                        updateState(PlayerState.STOPPED, PlayerSource.EOF, PlayerError.NO_ERROR);
                    }
                }
            } else {
                emitBuffer(new BufferState(Collections.emptyList(), 100));
                setPlayerState(player.getPlayWhenReady() ? PlayerState.PLAYING : PlayerState.PAUSED);
            }
        } else {
            // Example: 30000 ms buffered of a 120000 ms duration gives 25 %. An unset position or
            // duration (C.TIME_UNSET, common for live) gives 0, a zero duration leaves 100, and
            // constrainValue clamps the result to 0..100.
            long buffered = player.getBufferedPosition();
            long duration = player.getDuration();
            if (buffered != -9223372036854775807L && duration != -9223372036854775807L) {
                if (duration != 0L) {
                    percent = Util.constrainValue((int) (buffered * 100L / duration), 0, 100);
                }
            } else {
                percent = 0;
            }
            emitBuffer(new BufferState(Collections.emptyList(), percent));
        }
    }

    @Override
    public final void onReleaseSurface() {
        // Clears the command set and surface callbacks, records APP as the state reason, and
        // disposes any pending track-list rebuild.
        commandController.clear();
        removeSurfaceCallbacks();
        onStateReasonChanged(PlayerSource.APP);
        tracksDisposable.set(null);
    }

    @Override
    public final void resizeSurface() {}

    @Override
    public final void updateLayout() {}

    @Override
    public final void reset() {
        super.reset();
        // After reset no cues remain on screen and the view is forgotten, so onCues and
        // setFontSize do nothing until attachVideoView runs again.
        SubtitleView subtitleView = (SubtitleView) this.subtitleViewRef.get();
        if (subtitleView != null) {
            subtitleView.setCues(null);
        }
        this.subtitleViewRef.clear();
    }

    @Override
    public final SurfaceHolder attachVideoView(View view) {
        // The base class supplies the holder, and its surface is set on the playback thread.
        SurfaceHolder availableSurfaceHolder = super.attachVideoView(view);
        Surface currentSurface = availableSurfaceHolder.getSurface();
        playbackThread.execute(() -> setVideoSurface(currentSurface));
        SubtitleView textRenderer = (SubtitleView) view.findViewById(com.softbox.iptv.R.id.subtitle_view);
        // The later setStyle and setFixedTextSize override these user defaults. With embedded
        // styles and sizes ignored, every subtitle uses subtitleStyle at MEDIUM until setFontSize
        // changes it.
        textRenderer.setUserDefaultStyle();
        textRenderer.setUserDefaultTextSize();
        textRenderer.setApplyEmbeddedStyles(false);
        textRenderer.setApplyEmbeddedFontSizes(false);
        textRenderer.setStyle(subtitleStyle);
        float size = FontSize.MEDIUM.textSize();
        textRenderer.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        // Held softly, like the field it replaces.
        this.subtitleViewRef = new SoftReference<>(textRenderer);
        return availableSurfaceHolder;
    }

    public final void onDecoderDisabled(DecoderCounters counters) {}

    public final void onInputFormatChanged(Format format, DecoderReuseEvaluation reuseInfo) {
    }

    @Override
    public final boolean isTimeshiftActive() {
        return timeshiftBuffer.isActive();
    }

    @Override
    public final int getTrackCount(TrackType type) {
        // Counts come from the list onTracksChanged last built, so they lag until its background
        // rebuild has run.
        return trackSelector.tracksOf(type).getTracks().size();
    }

    @Override
    public final void release() {
        // Listener removal is queued ahead of the release. released is set between the two, so
        // isReleased reports true while both steps are still queued.
        removeSurfaceCallbacks();
        PlaybackThread playbackThread = this.playbackThread;
        playbackThread.execute(() -> player.removeListener(this));
        playbackThread.released = true;
        playbackThread.execute(() -> player.release());
    }

    @Override
    public final PlayerCapabilities getCapabilities() {
        return capabilities;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public final void pausePlayback(PlayerSource stateReason) {
        // The pause is queued but the state update is immediate, so PAUSED with the given reason
        // is reported before ExoPlayer actually pauses.
        playbackThread.execute(() -> player.pause());
        updateState(PlayerState.PAUSED, stateReason, PlayerError.NO_ERROR);
    }

    @Override
    public final Set getFeatures() {
        return supportedFeatures;
    }

    @Override
    public final int getVideoWidth() {
        ExoPlayer player = this.player;
        Format format = (Format) playbackThread.callWithTimeout("video format", PlaybackThread.DEFAULT_TIMEOUT, player::getVideoFormat, null);
        return format != null ? format.width : 0;
    }

    @Override
    public final void onStopCleanup() {
        // Stops an active cache and returns to the no-timeshift placeholder. It then installs a
        // fresh seek controller built with an empty feature set rather than the request's, so a
        // LiveSeekController made here gets no options.
        if (timeshiftBuffer.isActive()) {
            timeshiftBuffer.stopCaching();
        }
        EmptyMediaSource emptySource = new EmptyMediaSource();
        timeshiftBuffer = emptySource;
        replaceEngine(createSeekController(currentRequest, EnumSet.noneOf(RequestFeature.class)));
    }
}
