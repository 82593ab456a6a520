/*
 * Holds at most one playback engine (a BasePlayer built from PlayerFactory) and forwards the
 * Player interface to it, returning fixed defaults when no engine exists yet. switchPlayer is the
 * central path: it captures the old engine's request, state, activity and view, tears that engine
 * down, builds the new one, wires the new engine's streams into the manager's own long-lived
 * subjects, and may restart playback. Subscribers of the manager's subjects therefore keep
 * receiving events across engine swaps. The coroutine Job kept in callback decides whether a
 * restart is only signalled on stateSubject or done by calling play. play rebuilds a released
 * engine through resetPlayer before forwarding, and the chosen engine id is saved per stream type
 * on a computation thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import dagger.Lazy;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.AbstractSet;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

public final class PlayerManager implements Player, ExoPlayerWrapper, ConfigurablePlayer {
    public final ConfigurationState settingsRepository;
    public final PlayerFactory playerBuilder;
    /**
     * Id most recently requested through switchPlayer, or NOT_SELECTED after resetPlayer;
     * getPlayerType reports the live engine's id instead.
     */
    public PlayerId currentPlayerId = PlayerId.NOT_SELECTED;
    public StreamType currentStreamType = StreamType.LIVE_TV;
    /**
     * Current engine; null until the first successful switchPlayer, then replaced on each switch.
     */
    public BasePlayer player;
    /**
     * When non-null, hasStreamSink is true and restarts after a switch go through playDirect
     * instead of play.
     */
    public Job callback;
    public final BehaviorSubject stateSubject;
    public final BehaviorSubject positionSubject;
    public final BehaviorSubject trackSubject;
    public final PublishSubject errorSubject;
    public final PublishSubject eventSubject;
    public final BehaviorSubject resultSubject;
    public final SerialDisposable playerDisposable;
    public final SerialDisposable statusDisposable;
    /**
     * Holds the settings-save tasks scheduled by switchPlayer.
     */
    public final CompositeDisposable disposables;
    public static final HashSet SHARED_SET;

    @Inject
    public PlayerManager(ConfigurationState settingsRepository, PlayerFactory playerBuilder) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(playerBuilder, "playerBuilder");
        this.settingsRepository = settingsRepository;
        this.playerBuilder = playerBuilder;
        this.stateSubject = BehaviorSubject.create();
        this.positionSubject = BehaviorSubject.create();
        this.trackSubject = BehaviorSubject.create();
        this.errorSubject = PublishSubject.create();
        this.eventSubject = PublishSubject.create();
        this.resultSubject = BehaviorSubject.create();
        this.playerDisposable = new SerialDisposable();
        this.statusDisposable = new SerialDisposable();
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final StreamType getCurrentStreamType() {
        return this.currentStreamType;
    }

    public final PlayerId resolvePlayerId(StreamType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The settings repository must be a ConfigurationStateHolder, or this cast throws
        // ClassCastException.
        return ((ConfigurationStateHolder) this.settingsRepository).getPlayerId(type);
    }

    public final boolean supportsFeature(PlayerFeature feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        if (this.player != null) {
            return this.player.hasFeature(feature);
        }
        return false;
    }

    @Override
    public final boolean hasStreamSink() {
        return this.callback != null;
    }

    @Override
    public final PlayerId getPlayerType() {
        PlayerId o;
        if (this.player != null && (o = this.player.getPlayerType()) != null) {
            return o;
        }
        return PlayerId.NOT_SELECTED;
    }

    @Override
    public final boolean isStopped() {
        // With no engine, the lifecycle checks below report stopped, released and error-or-stopped
        // as true, while the activity checks report false.
        if (this.player != null) {
            return this.player.isStopped();
        }
        return true;
    }

    @Override
    public final boolean isPlaying() {
        if (this.player != null) {
            return this.player.isPlaying();
        }
        return false;
    }

    @Override
    public final boolean isReleased() {
        if (this.player != null) {
            return this.player.isReleased();
        }
        return true;
    }

    @Override
    public final boolean isErrorOrStopped() {
        if (this.player != null) {
            return this.player.isErrorOrStopped();
        }
        return true;
    }

    @Override
    public final void resetLayout() {
        if (this.player != null) {
            this.player.resetLayout();
        }
    }

    @Override
    public final void setVideoBounds(int leftMargin, int topMargin, int width, int height) {
        if (this.player != null) {
            this.player.setVideoBounds(leftMargin, topMargin, width, height);
        }
    }

    @Override
    public final void setMargins(int left, int top, int right, int bottom) {
        if (this.player != null) {
            this.player.setMargins(left, top, right, bottom);
        }
    }

    @Override
    public final long getTimestampOffset() {
        if (this.player != null) {
            return this.player.getTimestampOffset();
        }
        return 0L;
    }

    @Override
    public final PlayerCapabilities getCapabilities() {
        PlayerCapabilities pc;
        if (this.player != null) {
            pc = this.player.getCapabilities();
            if (pc != null) {
                return pc;
            }
            // Both fallbacks give capabilities with empty request and recording flag sets, so
            // callers never get null.
            return new PlayerCapabilities(EnumSet.noneOf(RequestType.class), EnumSet.noneOf(RecordingCapabilityFlags.class));
        }
        return new PlayerCapabilities(EnumSet.noneOf(RequestType.class), EnumSet.noneOf(RecordingCapabilityFlags.class));
    }

    @Override
    public final boolean isTimeshiftActive() {
        if (this.player != null) {
            return this.player.isTimeshiftActive();
        }
        return false;
    }

    @Override
    public final BehaviorSubject getStateSubject() {
        return this.stateSubject;
    }

    @Override
    public final BehaviorSubject getPositionSubject() {
        return this.positionSubject;
    }

    @Override
    public final BehaviorSubject getBufferSubject() {
        return this.trackSubject;
    }

    @Override
    public final PublishSubject getTrackEventSubject() {
        return this.errorSubject;
    }

    @Override
    public final PublishSubject getSeekEventSubject() {
        return this.eventSubject;
    }

    @Override
    public final Observable getResultStream() {
        return this.resultSubject;
    }

    @Override
    public final PlayerState getPlayerState() {
        PlayerState p;
        if (this.player != null && (p = this.player.getPlayerState()) != null) {
            return p;
        }
        return PlayerState.STOPPED;
    }

    @Override
    public final PlayerSource getStateReason() {
        PlayerSource p;
        if (this.player != null && (p = this.player.getStateReason()) != null) {
            return p;
        }
        return PlayerSource.UNKNOWN;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getEventBus() {
        if (this.player != null) {
            kotlinx.coroutines.flow.Flow eb = this.player.getEventBus();
            if (eb != null) {
                return eb;
            }
            // Falls back to a flow that emits a single empty list and completes.
            return FlowKt.flowOf(CollectionsKt.emptyList());
        }
        return FlowKt.flowOf(CollectionsKt.emptyList());
    }

    @Override
    public final boolean hasMultipleTracks(TrackType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (this.player != null) {
            return this.player.hasMultipleTracks(type);
        }
        return false;
    }

    @Override
    public final boolean hasTrackAboveVolume(TrackType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (this.player != null) {
            return this.player.hasTrackAboveVolume(type);
        }
        return false;
    }

    @Override
    public final boolean isSeekPending() {
        if (this.player != null) {
            return this.player.isSeekPending();
        }
        return false;
    }

    @Override
    public final boolean isSeekable(Instant position) {
        Intrinsics.checkNotNullParameter(position, "position");
        if (this.player != null) {
            return this.player.isSeekable(position);
        }
        return false;
    }

    @Override
    public final void seekTo(Instant position) {
        Intrinsics.checkNotNullParameter(position, "position");
        if (this.player != null) {
            this.player.seekTo(position);
        }
    }

    @Override
    public final Duration getSeekTime() {
        if (this.player != null) {
            return this.player.getSeekTime();
        }
        Duration zero = Duration.ZERO;
        Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
        return zero;
    }

    @Override
    public final AspectRatio getAspectRatio() {
        AspectRatio p;
        if (this.player != null && (p = this.player.getAspectRatio()) != null) {
            return p;
        }
        return AspectRatio.AUTO;
    }

    @Override
    public final VideoResolution getResolutionClass() {
        VideoResolution r;
        if (this.player != null && (r = this.player.getResolutionClass()) != null) {
            return r;
        }
        return VideoResolution.SD;
    }

    @Override
    public final void setFontSize(FontSize fontSize) {
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");
        if (this.player != null) {
            this.player.setFontSize(fontSize);
        }
    }

    @Override
    public final TrackList getTrackList(TrackType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        TrackList trackList;
        if (this.player != null && (trackList = this.player.getTrackList(type)) != null) {
            return trackList;
        }
        return new TrackList();
    }

    @Override
    public final int getTrackCount(TrackType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (this.player != null) {
            return this.player.getTrackCount(type);
        }
        // -1 marks that no engine exists, as opposed to an engine with zero tracks.
        return -1;
    }

    @Override
    public final boolean isReady() {
        if (this.player != null) {
            return this.player.isReady();
        }
        return false;
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void handleError() {
        if (this.player != null) {
            this.player.handleError();
        }
    }

    @Override
    public final boolean handleCommand(PlayerCommand command) {
        Intrinsics.checkNotNullParameter(command, "command");
        if (this.player != null) {
            return this.player.handleCommand(command);
        }
        return false;
    }

    @Override
    public final void setPlayerType(StreamType playerType) {
        Intrinsics.checkNotNullParameter(playerType, "playerType");
        PlayerId playerId;
        if (this.player == null) {
            // With no engine yet, one is built first from the id saved for this stream type, using
            // no flags. selectPlayer passes currentStreamType, so the recorded stream type is
            // unchanged; only the engine receives the playerType argument, after it has been
            // built.
            playerId = this.resolvePlayerId(playerType);
            EnumSet noneOf = EnumSet.noneOf(ChangePlayerFlags.class);
            Intrinsics.checkNotNullExpressionValue(noneOf, "noneOf(ChangePlayerFlags::class.java)");
            this.selectPlayer(playerId, noneOf);
        }
        if (this.player != null) {
            this.player.setPlayerType(playerType);
        }
    }

    @Override
    public final void setAspectRatio(AspectRatio ratio) {
        Intrinsics.checkNotNullParameter(ratio, "ratio");
        if (this.player != null) {
            this.player.setAspectRatio(ratio);
        }
    }

    @Override
    public final void emitState(PlayerStateInfo playerState) {
        if (this.player != null) {
            // Pushes into the engine's subject, which switchPlayer wired into the manager's
            // stateSubject, so the value arrives there too; with no engine nothing is emitted.
            this.player.getStateSubject().onNext(playerState);
        }
    }

    /** Written (StreamRecorder asks it): the engine records since startRecording answered true, until toggleRecording. */
    public volatile boolean recording;

    public final boolean isRecording() {
        return this.recording;
    }

    @Override
    public final boolean startRecording(Path file, RecordingListener listener) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (this.player != null) {
            // Keeps the engine's answer, so recording is true only when the engine accepted the
            // start.
            return this.recording = this.player.startRecording(file, listener);
        }
        return false;
    }

    @Override
    public final boolean toggleRecording() {
        // Cleared before forwarding, so the flag drops even when there is no engine.
        this.recording = false;
        if (this.player != null) {
            return this.player.toggleRecording();
        }
        return false;
    }

    @Override
    public final void onStateReasonChanged(PlayerSource stateReason) {
        Intrinsics.checkNotNullParameter(stateReason, "stateReason");
        // Routes the reason through stopWithReason with NO_ERROR, so both paths share one
        // forwarding point.
        this.stopWithReason(stateReason, PlayerError.NO_ERROR);
    }

    @Override
    public final void stopWithReason(PlayerSource stateReason, PlayerError errorCode) {
        Intrinsics.checkNotNullParameter(stateReason, "stateReason");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        if (this.player != null) {
            this.player.stopWithReason(stateReason, errorCode);
        }
    }

    @Override
    public final void onMuteChanged(boolean muted) {
        if (this.player != null) {
            this.player.onMuteChanged(muted);
        }
    }

    @Override
    public final void attachView(View view) {
        if (this.player != null) {
            this.player.attachView(view);
        }
    }

    @Override
    public final void attachActivity(Activity activity, boolean createView) {
        Unit result;
        if (this.player != null) {
            this.player.attachActivity(activity, createView);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            Log2.INSTANCE.getClass();
        }
    }

    @Override
    public final void onReleaseSurface() {
        if (this.player != null) {
            this.player.onReleaseSurface();
        }
    }

    public final void resetPlayer() {
        final AppLog.Logger logger = Log2.logger;
        logger.getClass();
        // The id is read before the field is cleared below, so switchPlayer gets the previous id
        // while currentPlayerId briefly reads NOT_SELECTED.
        PlayerId playerId = this.currentPlayerId;

        PlayerId notSelected = PlayerId.NOT_SELECTED;
        logger.getClass();

        // A released engine still reports its id, so switchPlayer is forced to rebuild it; with no engine
        // there is nothing to rebuild.
        this.currentPlayerId = notSelected;

        // Trace: with no engine and currentPlayerId NOT_SELECTED, getPlayerType also returns
        // NOT_SELECTED and FORCE_SELECT_PLAYER is absent, so switchPlayer returns at once and no
        // engine is built.
        StreamType streamType = this.currentStreamType;

        ChangePlayerFlags ke = ChangePlayerFlags.FORCE_PLAY_IF_STOPPED;
        ChangePlayerFlags fbv = ChangePlayerFlags.FORCE_BIND_TO_VIEW;
        // FORCE_PLAY_IF_STOPPED makes switchPlayer start playback whatever the old state was, and
        // FORCE_BIND_TO_VIEW makes it attach the activity and view even if the new engine reports
        // NOT_SELECTED.
        EnumSet of = EnumSet.of(ke, fbv);
        Intrinsics.checkNotNullExpressionValue(of, "of(\n                Chan\u2026IND_TO_VIEW\n            )");
        if (this.player != null) {
            // With an engine present, its id usually equals playerId, and without this flag
            // switchPlayer would return without rebuilding it.
            of.add(ChangePlayerFlags.FORCE_SELECT_PLAYER);
        }

        this.switchPlayer(playerId, streamType, of);
    }

    /**
     * Runs on a computation thread from switchPlayer. It writes nothing when save is false.
     * Example: VOD writes the VOD id, and LIVE_TV or any other type writes the general player id.
     */
    public final void savePlayerId(PlayerId playerId, StreamType streamType, boolean save) {
        if (save) {
            StreamType vod = StreamType.VOD;
            ConfigurationState settings = this.settingsRepository;
            if (streamType == vod) {
                ((ConfigurationStateHolder) settings).setVodPlayerId(playerId);
            } else {
                ((ConfigurationStateHolder) settings).setPlayerId(playerId);
            }
        }
    }

    public final void applyPlayerChange(PlayerChange change) {
        EnumSet set;
        if (change.persist) {
            // A persisting change uses a set holding only SAVE_PLAYER in place of the defaults
            // set, so the engine id is saved for the stream type.
            set = EnumSet.of(ChangePlayerFlags.SAVE_PLAYER);
            Intrinsics.checkNotNullExpressionValue(set, "of(SAVE_PLAYER)");
        } else {
            set = ChangePlayerFlags.Companion.defaults();
        }
        this.switchPlayer(change.playerId, change.streamType, set);
    }

    @Override
    public final void stopPlayback(PlayerSource stateReason, PlayerError errorCode, EnumSet optionsEmptyDefault) {
        Intrinsics.checkNotNullParameter(stateReason, "stateReason");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        if (this.player != null) {
            this.player.stopPlayback(stateReason, errorCode, optionsEmptyDefault);
        }
    }

    @Override
    public final void pausePlayback(PlayerSource stateReason) {
        Intrinsics.checkNotNullParameter(stateReason, "stateReason");
        if (this.player != null) {
            this.player.pausePlayback(stateReason);
        }
    }

    @Override
    public final void resume() {
        if (this.player != null) {
            this.player.resume();
        }
    }

    @Override
    public final void release() {
        if (this.player != null) {
            this.player.release();
        }
    }

    @Override
    public final void reset() {
        if (this.player != null) {
            this.player.reset();
        }
    }

    // The Player members the engines have and the first commit's manager lacks: forwarded to the engine.
    @Override
    public final void stop() {
        if (this.player != null) {
            this.player.stop();
        }
    }

    @Override
    public final void refresh() {
        if (this.player != null) {
            this.player.refresh();
        }
    }

    @Override
    public final void destroy() {
        if (this.player != null) {
            this.player.destroy();
        }
    }

    @Override
    public final void onStopCleanup() {
        if (this.player != null) {
            this.player.onStopCleanup();
        }
    }

    @Override
    public final Observable getTimeshiftStatus() {
        // With no engine, subscribers get a single NOT_AVAILABLE value and then completion.
        return this.player != null ? this.player.getTimeshiftStatus() : Observable.just(TimeshiftStatus.NOT_AVAILABLE);
    }

    @Override
    public final void seekForward() {
        if (this.player != null) {
            this.player.seekForward();
        }
    }

    @Override
    public final void seekBackward() {
        if (this.player != null) {
            this.player.seekBackward();
        }
    }

    @Override
    public final void releaseEngine() {
        if (this.player != null) {
            this.player.releaseEngine();
        }
    }

    @Override
    public final Optional getTrackInfo(TrackType type, int trackIndex) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Empty when there is no engine or the engine has no such track; flatMap keeps the
        // engine's own Optional unchanged.
        Optional optional = Optional.ofNullable(this.player);
        Intrinsics.checkNotNullExpressionValue(optional, "ofNullable(player)");
        Optional trackInfo = optional.flatMap(player -> ((BasePlayer) player).getTrackInfo(type, trackIndex));
        Intrinsics.checkNotNullExpressionValue(trackInfo, "type: TrackType, trackIn\u2026Track(type, trackIndex) }");
        return trackInfo;
    }

    @Override
    public final long getDuration() {
        if (this.player != null) {
            return this.player.getDuration();
        }
        return 0L;
    }

    @Override
    public final PlaybackPosition getPosition() {
        PlaybackPosition p;
        if (this.player != null && (p = this.player.getPosition()) != null) {
            return p;
        }
        Instant epoch = Instant.EPOCH;
        Intrinsics.checkNotNullExpressionValue(epoch, "EPOCH");
        // Fallback position is the epoch with status NONE, so callers always get a non-null value.
        return new PlaybackPosition(epoch, PositionStatus.NONE, true);
    }

    @Override
    public final PlayRequest getPlayRequest() {
        PlayRequest p;
        if (this.player != null && (p = this.player.getPlayRequest()) != null) {
            return p;
        }
        // Callers get an empty request rather than null when there is no engine or the engine has
        // none.
        return PlayRequest.empty();
    }

    @Override
    public final void setStreamSource(Job callback, kotlin.jvm.functions.Function0 streamUrlSupplier) {
        Intrinsics.checkNotNullParameter(streamUrlSupplier, "streamUrlSupplier");
        Log2.INSTANCE.getClass();
        Optional optional = Optional.ofNullable(this.player);
        Intrinsics.checkNotNullExpressionValue(optional, "ofNullable(player)");
        // The engine gets the URL supplier only; the job stays with the manager.
        optional.ifPresent(player -> ((BasePlayer) player).setStreamSource(null, streamUrlSupplier));
        if (this.callback != null) {
            // The previous job is cancelled only after the engine has the new supplier, and is
            // then replaced; a null argument just clears the job without cancelling anything new.
            this.callback.cancel(null);
        }
        this.callback = callback;
    }

    @Override
    public final void clearStreamSource() {
        Log2.INSTANCE.getClass();
        if (this.callback != null) {
            this.callback.cancel(null);
        }
        // Clearing the job makes later restarts after a switch go through play instead of
        // playDirect.
        this.callback = null;
        if (this.player != null) {
            this.player.clearStreamSource();
        }
    }

    @Override
    public final void playDirect() {
        Log2.INSTANCE.getClass();
        // Emitted straight onto the manager's subject, not the engine's; no engine call is made,
        // so a listener on stateSubject must do the restart.
        final PlayerStateInfo state = new PlayerStateInfo(PlayerState.RESTART_REQUESTED, PlayerSource.PLAY, PlayerError.NO_ERROR);
        this.stateSubject.onNext(state);
    }

    /**
     * Returns early when the live engine already has this id and FORCE_SELECT_PLAYER is absent.
     * Otherwise it records the id and type, schedules the settings save, captures the old engine's
     * request, state, activity and view, tears the old engine down, builds and binds the new
     * engine, rewires the streams, and may resume playback.
     */
    public final void switchPlayer(PlayerId playerId, StreamType streamType, Set flagsEmptyDefault) {
        Intrinsics.checkNotNullParameter(playerId, "id");
        Intrinsics.checkNotNullParameter(streamType, "type");
        Intrinsics.checkNotNullParameter(flagsEmptyDefault, "flags");
        final AppLog.Logger instance = Log2.logger;
        instance.getClass();
        // Compares against the engine's reported id, not currentPlayerId; with no engine this is
        // NOT_SELECTED.
        if (this.getPlayerType() == playerId && !flagsEmptyDefault.contains(ChangePlayerFlags.FORCE_SELECT_PLAYER)) {
            this.getPlayerType();
            return;
        }
        instance.getClass();
        // Set before the engine is built, so getCurrentStreamType already reflects the new type
        // while the switch runs.
        this.currentPlayerId = playerId;
        this.currentStreamType = streamType;
        // The switch task is scheduled here, before the old engine is torn down below: it saves
        // the id for the stream type when SAVE_PLAYER is set.
        this.disposables.add(Schedulers.computation().scheduleDirect(() -> this.savePlayerId(playerId, streamType, flagsEmptyDefault.contains(ChangePlayerFlags.SAVE_PLAYER))));
        // Carry the current request over, resuming at the current position with the selected tracks
        PlayRequest playRequest;
        // Example: an old position instant of 90000 ms after the epoch becomes a 90 s start
        // offset, and the request is tagged with the engine's track counts, say AUDIO 3 and
        // SUBTITLES 0; all other request fields are copied unchanged.
        if (this.player != null && (playRequest = this.player.getPlayRequest()) != null) {
            BasePlayer player = this.player;
            if (player != null) {
                Duration duration = Duration.ofMillis(player.getPosition().getPosition().toEpochMilli());
                Intrinsics.checkNotNullExpressionValue(duration, "ofMillis(it.position.toMillis())");
                final TrackTag[] array = {new TrackTag(TrackType.AUDIO, player.getTrackCount(TrackType.AUDIO)), new TrackTag(TrackType.SUBTITLES, player.getTrackCount(TrackType.SUBTITLES))};
                playRequest = playRequest.copy(playRequest.getType(), playRequest.getUri(), duration, playRequest.getOptions(), playRequest.getFeatures(), playRequest.getSource(), CollectionsKt.listOf(array),
                        playRequest.contentType, playRequest.timeshiftConfig, playRequest.recordingTarget, playRequest.getFallbacks());
            }
        } else {
            playRequest = PlayRequest.empty();
        }
        PlayerState playerState;
        // Read before teardown, since release and reset follow; STOPPED is used when there is no
        // engine or it reports null.
        if (this.player == null || (playerState = this.player.getPlayerState()) == null) {
            playerState = PlayerState.STOPPED;
        }
        Activity activity;
        if (this.player != null) {
            // The activity and root view are taken from the old engine now, because it is torn
            // down next and the new engine is bound to them.
            activity = this.player.getActivity();
        } else {
            activity = null;
        }
        View view = null;
        if (this.player != null) {
            Optional optional = this.player.getRootView();
            if (optional.isPresent()) {
                view = (View) optional.get();
            }
        }
        if (this.player != null) {
            final BasePlayer player = this.player;
            // Teardown order: state reason first, then release, surface release and reset. The
            // recording flag is cleared because the engine doing the recording is gone.
            player.onStateReasonChanged(PlayerSource.PLAY);
            player.release();
            player.onReleaseSurface();
            player.reset();
            this.recording = false;
        }
        final PlayerFactory playerBuilder = this.playerBuilder;
        final Lazy streamConfigLazy = playerBuilder.streamConfigLazy;
        // Resolved for each switch; only the ExoPlayerAdapter constructors take the resolved
        // config, while VlcPlayer gets just the lazy provider.
        final StreamConfig resolveStreamConfig = ((ConfigProvider) streamConfigLazy.get()).resolveStreamConfig();
        // VLC builds VlcPlayer; EXO and every other id build ExoPlayerAdapter.
        final PlayerId ordinal = playerId;
        final Lazy audioFocusManagerLazy = playerBuilder.audioFocusManagerLazy;
        final Lazy sessionControllerLazy = playerBuilder.sessionControllerLazy;
        final ErrorMessageProvider messageController = playerBuilder.messageController;
        final Context context = playerBuilder.context;
        BasePlayer baseInstance;
        switch (ordinal) {
            case VLC: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(messageController, "messageController");
                Intrinsics.checkNotNullParameter(sessionControllerLazy, "sessionController");
                Intrinsics.checkNotNullParameter(audioFocusManagerLazy, "audioFocusManagerLazy");
                baseInstance = new VlcPlayer(context, messageController, sessionControllerLazy, audioFocusManagerLazy, streamConfigLazy);
                break;
            }
            default: {
                final Lazy cronetUtilsLazy = playerBuilder.cronetUtilsLazy;
                switch (ordinal) {
                    case EXO: {
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(messageController, "messageController");
                        Intrinsics.checkNotNullParameter(sessionControllerLazy, "sessionController");
                        Intrinsics.checkNotNullParameter(audioFocusManagerLazy, "audioFocusManagerLazy");
                        Intrinsics.checkNotNullParameter(cronetUtilsLazy, "cronetUtilsLazy");
                        baseInstance = new ExoPlayerAdapter(context, messageController, sessionControllerLazy, audioFocusManagerLazy, streamConfigLazy, cronetUtilsLazy, resolveStreamConfig);
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(messageController, "messageController");
                        Intrinsics.checkNotNullParameter(sessionControllerLazy, "sessionController");
                        Intrinsics.checkNotNullParameter(audioFocusManagerLazy, "audioFocusManagerLazy");
                        Intrinsics.checkNotNullParameter(cronetUtilsLazy, "cronetUtilsLazy");
                        baseInstance = new ExoPlayerAdapter(context, messageController, sessionControllerLazy, audioFocusManagerLazy, streamConfigLazy, cronetUtilsLazy, resolveStreamConfig);
                        break;
                    }
                }
                break;
            }
        }
        this.player = baseInstance;
        // Binding happens when the new engine reports a real id or the caller forced it. With a
        // saved view, the activity is attached without creating a view and the old view is reused;
        // otherwise the engine is asked to create its own.
        if (baseInstance.getPlayerType() != PlayerId.NOT_SELECTED || flagsEmptyDefault.contains(ChangePlayerFlags.FORCE_BIND_TO_VIEW)) {
            if (view != null) {
                baseInstance.attachActivity(activity, false);
                baseInstance.attachView(view);
            } else {
                baseInstance.attachActivity(activity, true);
            }
        }
        final BehaviorSubject stateSubject = this.stateSubject;
        // The engine's streams feed the manager's subjects: state to stateSubject, position to
        // positionSubject, buffer to trackSubject and track events to errorSubject. These
        // subscriptions return no Disposable here.
        baseInstance.getStateSubject().subscribe(stateSubject);
        final BehaviorSubject positionSubject = this.positionSubject;
        baseInstance.getPositionSubject().subscribe(positionSubject);
        final BehaviorSubject trackSubject = this.trackSubject;
        baseInstance.getBufferSubject().subscribe(trackSubject);
        final PublishSubject errorSubject = this.errorSubject;
        baseInstance.getTrackEventSubject().subscribe(errorSubject);
        final PublishSubject eventSubject = this.eventSubject;
        // Seek events go to SwitchConsumer instances built with eventSubject and this manager.
        // SerialDisposable.set disposes the previous engine's subscription while storing this one.
        final Disposable subscribe2 = baseInstance.getSeekEventSubject().subscribe(new SwitchConsumer(eventSubject, 10), new SwitchConsumer(this, 11));
        this.playerDisposable.set(subscribe2);
        final BehaviorSubject resultSubject = this.resultSubject;
        // Results are copied into resultSubject, errors go to
        // ErrorLoggingConsumer.TIMESHIFT_STATUS, and the previous engine's subscription is
        // disposed by set.
        final Disposable subscribe3 = baseInstance.getResultStream().subscribe(new SwitchConsumer(resultSubject, 12), ErrorLoggingConsumer.TIMESHIFT_STATUS);
        this.statusDisposable.set(subscribe3);
        // Playback restarts if the old engine was playing or paused, or the caller forced it.
        // Example: PAUSED with no job plays the carried-over request, which resumes at the saved
        // position, while the same state with a job only emits RESTART_REQUESTED.
        if (playerState == PlayerState.PLAYING || playerState == PlayerState.PAUSED || flagsEmptyDefault.contains(ChangePlayerFlags.FORCE_PLAY_IF_STOPPED)) {
            if (this.callback != null) {
                this.playDirect();
            } else {
                // This can re-enter play, and thus resetPlayer, only if the new engine already
                // reports itself released.
                this.play(playRequest);
            }
        }
    }

    public final void selectPlayer(PlayerId id, EnumSet flags) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(flags, "flags");
        // Keeps the current stream type; only the engine id changes.
        this.switchPlayer(id, this.currentStreamType, flags);
    }

    @Override
    public final boolean play(PlayRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Dropping an unfinished job here means a later engine switch restarts through play with a
        // request instead of through playDirect.
        if (request.hasOption(PlaybackOption.REMOVE_RESTART_CALLBACK) && this.callback != null && !this.callback.isCompleted()) {
            Log2.INSTANCE.getClass();
            if (this.callback != null) {
                this.callback.cancel(null);
            }
            this.callback = null;
        }
        boolean isReleased = false;
        try {
            // isReleased is also true when there is no engine, so the first play builds one via
            // resetPlayer; resetPlayer may itself start the engine through switchPlayer before
            // this request is forwarded.
            if (this.isReleased()) {
                Log2.INSTANCE.getClass();
                this.resetPlayer();
            }
            // Still null when resetPlayer returned early, such as when no id was ever chosen, so
            // the result stays false.
            if (this.player != null) {
                isReleased = this.player.play(request);
            }
            return isReleased;
        } catch (IllegalStateException ex) {
            // IllegalStateException thrown while rebuilding or playing is logged, and the call
            // returns false instead of throwing.
            Log2.INSTANCE.error(ex, "Cannot play stream");
            return false;
        }
    }

    static {
        SHARED_SET = new HashSet();
    }
}
