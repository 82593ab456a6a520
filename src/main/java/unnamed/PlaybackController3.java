/*
 * Data-binding view model for a player's on-screen controls. It mirrors a PlayerEngine's playback
 * status, buffering, seek position and tracks into bindable properties, and raises
 * notifyPropertyChanged with a numeric property id whenever one changes. onStart subscribes to the
 * engine's state, progress, track and error streams and puts each subscription into the shared
 * disposables container, which onStop then acts on. User commands go straight to the engine.
 * seekDirection is shown at once but is cleared only after a one-second delay on the main-thread
 * handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.softbox.iptv.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.Duration;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.TimeUnit;

public final class PlaybackController3 extends androidx.databinding.BaseObservable {

    public int status;

    public String aspectRatioName;

    public int bufferingValue = 100;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public SeekDirection seekDirection = SeekDirection.NONE;

    public long seekPositionMillis = 0;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final PlayerEngine player;

    public PlaybackController3(PlayerEngine player) {
        this.player = player;
        // Status and aspect ratio are seeded from the engine's current values before any stream is
        // subscribed.
        updateStatus(player.getState());
        updateAspectRatioName();
    }

    /**
     * These static forwarders take the controller explicitly and reach private updaters, so
     * callback objects can call them.
     */
    public static void onSeekDirectionDelayed(PlaybackController3 controller, SeekDirection direction) {
        controller.applySeekDirection(direction);
    }

    public static void onStartEvent(PlaybackController3 controller, PlayerStartEvent playerStartEvent) {
        try {
            controller.onPlayerStart(playerStartEvent);
        } catch (Throwable th) {
            // Anything onPlayerStart throws is rethrown unwrapped via sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    public static void onSeekPosition(PlaybackController3 controller, RecordingState position) {
        controller.setSeekPosition(position);
    }

    public static void onStatus(PlaybackController3 controller, PlaybackState2 state) {
        controller.updateStatus(state);
    }

    public static void onBuffering(PlaybackController3 controller, int bufferingValue) {
        controller.setBuffering(bufferingValue);
    }

    private void onPlayerStart(PlayerStartEvent playerStartEvent) throws Throwable {
        updateTracksStatus();
    }

    private void applySeekDirection(SeekDirection status) {
        seekDirection = status;
        // Every seekDirection change raises ids 149 and 152 together.
        notifyPropertyChanged(149);
        notifyPropertyChanged(152);
    }

    /**
     * Ratios other than 16:9, 4:3 and stretch are shown as Auto.
     */
    private String resolveAspectRationName(AspectRatio aspectRatio) {
        String name;
        switch (aspectRatio) {
            case AR_16_9:
                name = "16x9";
                break;
            case AR_4_3:
                name = "4x3";
                break;
            case STRETCH:
                name = "Stretch";
                break;
            default:
                name = "Auto";
                break;
        }
        return name;
    }

    /**
     * A press prepares the engine before the direction is shown. A release requests NONE, which
     * setSeekDirection applies only after its delay.
     */
    public void fastForward(boolean isPressed) {
        if (isPressed) {
            player.prepareForFastForward();
        }
        setSeekDirection(isPressed ? SeekDirection.FAST_FORWARD : SeekDirection.NONE);
    }

    public String getAspectRatioName() {
        return aspectRatioName;
    }

    public int getBufferingValue() {
        return bufferingValue;
    }

    public boolean getHasAudioTracks() {
        return player.hasTrackType(TrackType.AUDIO);
    }

    public boolean getHasSubtitles() {
        return player.hasTrackType(TrackType.SUBTITLES);
    }

    public SeekDirection getSeekDirection() {
        return seekDirection;
    }

    public long getSeekPosition() {
        // Non-positive positions read as 0.
        return seekPositionMillis <= 0 ? 0 : seekPositionMillis;
    }

    /**
     * Fills the three format arguments with the direction's label, the engine's seek step in whole
     * seconds and the seek position as a Duration. Example: a 10 s step at 65000 ms gives 10 and a
     * 65-second duration.
     */
    public String getSeekStepText(Context context, SeekDirection direction) {
        Object[] args = new Object[3];
        args[0] = direction.getLabel();
        args[1] = player.getSeekStep().getSeconds();
        Duration duration = Duration.of(getSeekPosition(), ChronoUnit.MILLIS);
        DateTimeFormatter formatter = DateFormats.DEFAULT_FORMATTER;
        args[2] = PvrUtils.formatDuration(duration);
        return context.getString(R.string.player_controller_seek_position, args);
    }

    public boolean getSeeking() {
        return seekDirection != SeekDirection.NONE;
    }

    public int getStatus() {
        return status;
    }

    public String getVideoResolution() {
        return player.getVideoSize().displayName;
    }

    public boolean isPlaying() {
        // Status 1 is set only for the PLAYING state.
        return status == 1;
    }

    public boolean isSubtitlesActive() {
        return player.isTrackActive(TrackType.SUBTITLES);
    }

    public void onStart() {
        PlayerEngine player = this.player;
        // PlayerCallback kinds 0, 1, 2 and 3 serve the state, progress, track and error streams,
        // each with its own ErrorHandler.
        Disposable disposable = player.observePlaybackState().D(new MapFunction(4)).subscribe(new PlayerCallback(this, 0), new ErrorHandler(8));
        CompositeDisposable disposables = this.disposables;
        disposables.d(disposable);
        disposables.d(player.observeProgress().D(new MapFunction(5)).O(300L, TimeUnit.MILLISECONDS).subscribe(new PlayerCallback(this, 1), new ErrorHandler(9)));
        disposables.d(player.observeTracks().subscribe(new PlayerCallback(this, 2), new ErrorHandler(10)));
        disposables.d(player.observeErrors().subscribe(new PlayerCallback(this, 3), new ErrorHandler(11)));
    }

    public void onStop() {
        disposables.c();
    }

    public void pause() {
        player.pause(PlayerSource.USER);
    }

    public void playPause() {
        // Decides from the cached status rather than asking the engine, so it relies on the state
        // stream having delivered the latest state.
        if (isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    public void resume() {
        player.resume();
    }

    /**
     * REWIND is shown and NONE is requested at once, so the indicator shows REWIND until the
     * one-second clear fires.
     */
    public void rewind() {
        player.prepareForSeek();
        setSeekDirection(SeekDirection.REWIND);
        setSeekDirection(SeekDirection.NONE);
    }

    public void rewind(boolean isPressed) {
        if (isPressed) {
            player.prepareForSeek();
        }

        setSeekDirection(isPressed ? SeekDirection.REWIND : SeekDirection.NONE);

    }

    public void setSeekDirection(SeekDirection direction) {
        // Removing all pending callbacks cancels an earlier delayed clear, so a new press within
        // that second keeps its direction.
        handler.removeCallbacksAndMessages(null);
        if (direction != SeekDirection.NONE) {
            seekDirection = direction;
            notifyPropertyChanged(149);
            notifyPropertyChanged(152);
        } else {
            // Clearing the seek direction is delayed so the indicator stays visible briefly.
            handler.postDelayed(new DispatchRunnable5(6, this, direction), 1000);
        }
   }

    private void setAspectRatioName(String aspectRatioName) {
        this.aspectRatioName = aspectRatioName;
        notifyPropertyChanged(9);
    }

    private void setBuffering(int bufferingValue) {
        this.bufferingValue = bufferingValue;
        notifyPropertyChanged(18);
    }

    private void setSeekPosition(RecordingState position) {
        // Stored as the epoch milliseconds of the recording state's timestamp.
        seekPositionMillis = position.timestamp.toEpochMilli();
        notifyPropertyChanged(150);
    }

    private void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(169);
    }

    private void updateAspectRatioName() {
        setAspectRatioName(resolveAspectRationName(player.getAspectRatio()));
    }

    private void updateStatus(PlaybackState2 state) {
        // PLAYING sets 1 and PAUSED sets 2. BUFFERING, ERROR, PREPARING, RESTART_REQUESTED and
        // STOPPED keep the previous status, and any other state sets 0.
        switch (state) {
            case PLAYING:
                setStatus(1);
                break;
            case PAUSED:
                setStatus(2);
                break;
            case BUFFERING:
            case ERROR:
            case PREPARING:
            case RESTART_REQUESTED:
            case STOPPED:
                break;
            default:
                setStatus(0);
        }

        // Every state update also refreshes the track properties and id 124, even when status did
        // not change.
        updateTracksStatus();
        notifyPropertyChanged(124);
    }

    /**
     * This method only notifies; the track getters query the engine on each call, so nothing is
     * cached here.
     */
    public void updateTracksStatus() {
        notifyPropertyChanged(82);
        notifyPropertyChanged(74);
        notifyPropertyChanged(175);
        notifyPropertyChanged(192);
    }

    public void stop() {
        player.stop(PlayerSource.USER);
    }

    /**
     * The unchecked cast lets a checked Throwable escape undeclared; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
