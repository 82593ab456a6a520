package unnamed

import android.app.Activity
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx3.asFlow
import java.nio.file.Path
import java.time.Duration
import java.time.Instant
import java.util.EnumSet
import java.util.Optional

/**
 * The video player the app drives for live TV, catch-up, VOD, radio and recordings. BasePlayer
 * implements it over one engine (VlcPlayer, the ExoPlayer adapter); PlayerManager implements it by
 * picking the engine the settings name for the stream type and forwarding to it. The members carry
 * the names BasePlayer and PlayerManager give them; where a caller names one otherwise, the README's
 * live TV section maps it.
 */
interface Player : com.quatetia.common.SubtitleSettings {
    /** Plays [request]; false when it could not start (a NONE request stops the player). */
    fun play(request: PlayRequest): Boolean

    /** Direct playback without a request: not supported, playback starts through [play]. */
    fun playDirect()

    fun stop()

    /** Stops with [reason] and [error]; the stream job and URL supplier are cleared unless [flags] keep them. */
    fun stopPlayback(reason: PlayerSource, error: PlayerError, flags: EnumSet<StopPlaybackFlags>)

    fun stopWithReason(reason: PlayerSource, error: PlayerError)

    /** Stops for [reason] with no error (PortalCloseAndNotifyJob's call). */
    fun stopPlayback(reason: PlayerSource) = stopWithReason(reason, PlayerError.NO_ERROR)

    /** The player was taken over or given back by [reason] (the user, the app, playback, an error). */
    fun onStateReasonChanged(reason: PlayerSource)

    fun pausePlayback(reason: PlayerSource)

    fun resume()

    fun reset()

    fun refresh()

    fun release()

    fun releaseEngine()

    fun destroy()

    fun onStopCleanup()

    fun onIdle()

    fun handleError()

    fun handleCommand(command: PlayerCommand): Boolean

    fun getPlayerType(): PlayerId

    /** The kind of content about to play (live TV, VOD, ...): PlayerManager picks the engine by it. */
    fun setPlayerType(playerType: StreamType)

    fun getCapabilities(): PlayerCapabilities

    fun isPlaying(): Boolean

    fun isStopped(): Boolean

    fun isErrorOrStopped(): Boolean

    fun isReleased(): Boolean

    fun isReady(): Boolean

    fun getPlayerState(): PlayerState

    fun getStateReason(): PlayerSource

    fun emitState(state: PlayerStateInfo)

    fun getPlayRequest(): PlayRequest

    fun getStateSubject(): BehaviorSubject<PlayerStateInfo>

    fun getPositionSubject(): BehaviorSubject<Any>

    fun getBufferSubject(): BehaviorSubject<BufferState>

    fun getTrackEventSubject(): PublishSubject<TrackChangeEvent>

    fun getSeekEventSubject(): PublishSubject<Any>

    fun getResultStream(): Observable<Any>

    fun getEventBus(): Flow2<Any?>

    fun getTimeshiftStatus(): Observable<TimeshiftStatus>

    fun isTimeshiftActive(): Boolean

    fun getTimestampOffset(): Long

    fun getDuration(): Long

    fun getPosition(): PlaybackPosition

    fun isSeekPending(): Boolean

    fun isSeekable(position: Instant): Boolean

    fun seekTo(position: Instant)

    fun seekForward()

    fun seekBackward()

    /** How far one seek forward or backward moves. */
    fun getSeekTime(): Duration

    fun getTrackList(type: TrackType): TrackList

    fun getTrackCount(type: TrackType): Int

    fun hasMultipleTracks(type: TrackType): Boolean

    fun hasTrackAboveVolume(type: TrackType): Boolean

    /** Selects the track at [index] of [type]; its details, or empty when it cannot be selected. */
    fun getTrackInfo(type: TrackType, index: Int): Optional<*>

    fun getAspectRatio(): AspectRatio

    fun setAspectRatio(ratio: AspectRatio)

    fun getResolutionClass(): VideoResolution

    fun setFontSize(fontSize: FontSize)

    /** The subtitle size screen's call, the size as a connection stores it (`SubtitleFontSize`): [setFontSize] at once. */
    override fun setSubtitleFontSize(fontSize: SubtitleFontSize) = setFontSize(FontSize.valueOf(fontSize.name))

    fun onMuteChanged(muted: Boolean)

    fun attachView(view: View)

    fun attachActivity(activity: Activity?, createView: Boolean)

    fun onReleaseSurface()

    fun resetLayout()

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int)

    fun setVideoBounds(leftMargin: Int, topMargin: Int, width: Int, height: Int)

    fun startRecording(file: Path, listener: RecordingListener): Boolean

    fun toggleRecording(): Boolean

    /** Whether a stream job is held, to start the stream again (restart after an error). */
    fun hasStreamSink(): Boolean

    /** Holds the stream [job] and the supplier of the stream URL; the job held before is cancelled. */
    fun setStreamSource(job: Job?, urlSupplier: StreamUrlSupplier)

    fun clearStreamSource()

    /** Whether the player plays on by itself once the network is back (PlayerNetworkStatusCollector): it does. */
    fun isAutoResumeEnabled(): Boolean = true
}

/** The other names PlaybackPositionUpdater reads the player by: its position, its request and play. */
val Player.position: PlaybackPosition get() = getPosition()

fun Player.currentPlayRequest(): PlayRequest = getPlayRequest()

/** The player's states as a flow (its state subject, the current state first). */
fun Player.events(): kotlinx.coroutines.flow.Flow<PlayerStateInfo> = getStateSubject().asFlow()

fun Player.updatePlayRequest(request: PlayRequest) {
    play(request)
}

fun PlaybackPosition.epochMillis(): Long = position.toEpochMilli()

/** Reloads the current stream: the player's refresh. */
fun Player.reload() = refresh()
