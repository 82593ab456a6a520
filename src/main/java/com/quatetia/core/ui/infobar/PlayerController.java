/*
 * Keeps bindable playback state for an info bar and forwards user commands to a Player. As a
 * lifecycle observer, it subscribes in onStart to the player's state, buffer and track streams and
 * disposes all three in onStop. Each setter calls notifyPropertyChanged with a fixed property id
 * so bound views refresh. Seek commands show seekDirection at once, while clearing it waits one
 * second on a main-thread Handler.
 */
package com.quatetia.core.ui.infobar;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.SerialDisposable;

import java.util.concurrent.TimeUnit;

import unnamed.AspectRatio;
import unnamed.DeferredAction3;
import unnamed.BufferState;
import unnamed.Log2;
import unnamed.Player;
import unnamed.PlayerError;
import unnamed.PlayerEventConsumer;
import unnamed.PlayerSource;
import unnamed.PlayerState;
import unnamed.PlayerStateInfo;
import unnamed.TrackType;

public class PlayerController extends BaseObservable implements DefaultLifecycleObserver {
    /**
     * SerialDisposable.set disposes the subscription it replaces, so a second onStart without an
     * onStop does not leave the old one running.
     */
    public final SerialDisposable stateDisposable = new SerialDisposable();

    public final SerialDisposable progressDisposable = new SerialDisposable();

    public final SerialDisposable trackDisposable = new SerialDisposable();

    /**
     * Uses the main looper, so the delayed seek clear runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stays at 100 until the first throttled buffer percentage arrives.
     */
    public int buffering = 100;

    public int status;

    /**
     * 0 when no seek is shown, 1 for forward and 2 for backward; getSign turns it into the sign
     * used by getSeekStepText.
     */
    public int seekDirection = 0;

    /**
     * Computed only in the constructor, from the player's aspect ratio at that moment.
     */
    public String aspectRatioName;

    public final Player player;

    public Runnable onAfterStop = null;

    /**
     * The clear currently posted to handler, or null; setSeekDirection removes it before applying
     * any new direction.
     */
    private Runnable pendingSeekClear = null;

    public PlayerController(Player player, LifecycleOwner owner) {
        this.player = player;
        // State and name are read before observing. If owner is already started, addObserver
        // delivers onStart at once, so the subscriptions begin inside this constructor.
        updateStatus(player.getPlayerState());
        updateAspectRatioName();
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // An error is logged and ends that subscription until the next onStart.
        Disposable stateDisposable = player.getStateSubject().map(PlayerStateInfo::getState)
                .subscribe(new PlayerEventConsumer(this, 0), error -> Log2.e(error, "player state"));
        this.stateDisposable.set(stateDisposable);
        // throttleLast passes only the latest percentage in each 300 ms window; for example, 10,
        // 40 and 70 within one window deliver just 70.
        Disposable progressDisposable = player.getBufferSubject().map(BufferState::getPercent).throttleLast(300L, TimeUnit.MILLISECONDS)
                .subscribe(new PlayerEventConsumer(this, 1), error -> Log2.e(error, "player buffering"));
        this.progressDisposable.set(progressDisposable);
        // the emitted events themselves are ignored
        Disposable trackDisposable = player.getTrackEventSubject().subscribe(event -> { }, error -> Log2.e(error, "player tracks"));
        this.trackDisposable.set(trackDisposable);
    }

    /**
     * PLAYING maps to 1 and PAUSED to 2. The listed transitional states keep the previous status,
     * and any other state resets it to 0. All four properties and playing (124) are notified in every case.
     */
    private void updateStatus(PlayerState state) {
        switch (state) {
            case PLAYING:
                setStatus(1);
                break;

            case PAUSED:
                setStatus(2);
                break;

            // transitional states keep the last status
            case BUFFERING:
            case ERROR:
            case PREPARING:
            case RESTART_REQUESTED:
            case STOPPED:
                break;

            default:
                setStatus(0);
                break;
        }

        updateStatus();
        notifyPropertyChanged(124);
    }

    public void updateStatus() {
        notifyPropertyChanged(82);
        notifyPropertyChanged(74);
        notifyPropertyChanged(175);
        notifyPropertyChanged(192);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // set(null) disposes each current subscription and leaves its holder empty until the next
        // onStart.
        stateDisposable.set(null);
        progressDisposable.set(null);
        trackDisposable.set(null);
    }

    public boolean getHasSubtitles() {
        return player.hasMultipleTracks(TrackType.SUBTITLES);
    }

    public boolean getHasAudioTracks() {
        return player.hasMultipleTracks(TrackType.AUDIO);
    }

    public int getBufferingValue() {
        return buffering;
    }

    public void pause() {
        player.pausePlayback(PlayerSource.USER);
    }

    public void stop() {
        player.stopWithReason(PlayerSource.USER, PlayerError.NO_ERROR);

        // Runs after the player call returns, on every stop while it is set.
        if (onAfterStop != null) {
            onAfterStop.run();
        }
    }

    /**
     * Decides from the player's isPlaying rather than from status, so it does not wait for a state
     * event.
     */
    public void playPause() {
        if (isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    public void resume() {
        player.resume();
    }

    //~ Player shortcuts -----------------------------------------------------------------------------------------------

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void setOnAfterStop(Runnable onAfterStop) {
        this.onAfterStop = onAfterStop;
    }

    //~ Data bindings: progress bar ------------------------------------------------------------------------------------

    private void setBuffering(int value) {
        buffering = value;
        notifyPropertyChanged(18);
    }

    /**
     * True while an indicator shows, including the second before a posted clear runs.
     */
    public boolean getSeeking() {
        return seekDirection != 0;
    }

    /**
     * When the flag is true, this seeks forward once and shows direction 1; when it is false, the
     * player is untouched and only the delayed clear is scheduled.
     */
    public void fastForward(boolean cancel) {
        if (cancel) {
            player.seekForward();
        }

        setSeekDirection(cancel ? 1 : 0);
    }

    /**
     * Passes false, so it only schedules the clear.
     */
    @Deprecated
    public void fastForward() {
        fastForward(false);
    }

    /**
     * Mirrors fastForward: true seeks backward and shows direction 2.
     */
    public void rewind(boolean cancel) {
        if (cancel) {
            player.seekBackward();
        }

        setSeekDirection(cancel ? 2 : 0);
    }

    /**
     * Same as rewind(false): no seek, only the delayed clear.
     */
    @Deprecated
    public void rewind() {
        rewind(false);
    }

    public void setSeekDirection(int seekDirection) {
        // Removing the pending clear first keeps an older clear from wiping a newer direction. For
        // example, forward at 0 ms shows 1, a release at 200 ms posts a clear for 1200 ms, and
        // forward again at 500 ms removes that clear so 1 stays.
        if (pendingSeekClear != null) {
            handler.removeCallbacks(pendingSeekClear);
            pendingSeekClear = null;
        }

        if (seekDirection != 0) {
            applySeekDirection(seekDirection);
        } else {
            // Zero is applied late: a DeferredAction3 carrying it runs 1000 ms later, so the
            // indicator stays for a second.
            pendingSeekClear = new DeferredAction3(seekDirection, 6, this);
            handler.postDelayed(pendingSeekClear, 1000);
        }
    }

    /**
     * Direction 2 with a ten-second seek time gives "-10s", while direction 0 gives "10s".
     */
    public String getSeekStepText() {
        return getSign() + player.getSeekTime().getSeconds() + "s";
    }

    private String getSign() {
        return seekDirection == 2 ? "-" : (seekDirection == 1 ? "+" : "");
    }

    private void applySeekDirection(int seekDirection) {
        this.seekDirection = seekDirection;
        notifyPropertyChanged(152);
    }

    //~ Data bindings: general properties ------------------------------------------------------------------------------

    public int getStatus() {
        return status;
    }

    public String getVideoResolution() {
        return player.getResolutionClass().displayName;
    }

    //~ Data bindings: user preferences --------------------------------------------------------------------------------

    public String getAspectRatioName() {
        return aspectRatioName;
    }

    /**
     * Only STRETCH, AR_4_3 and AR_16_9 have their own labels; AUTO and every other ratio, such as
     * AR_2_1, read "Auto".
     */
    private String resolveAspectRationName(AspectRatio aspectRatio) {
        switch (aspectRatio) {
            case STRETCH:
                return "Stretch";

            case AR_4_3:
                return "4x3";

            case AR_16_9:
                return "16x9";
        }

        return "Auto";
    }

    private void updateAspectRatioName() {
        setAspectRatioName(resolveAspectRationName(player.getAspectRatio()));
    }

    private void setAspectRatioName(String aspectRatioName) {
        this.aspectRatioName = aspectRatioName;
        notifyPropertyChanged(9);
    }

    private void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(169);
    }

    // What the controller's player subscriptions and its delayed seek indicator call.
    public static void forwardStatus(PlayerController controller, PlayerState state) {
        controller.updateStatus(state);
    }

    public static void forwardBuffering(PlayerController controller, Integer value) {
        controller.setBuffering(value);
    }

    public static void forwardSeekDirection(PlayerController controller, int seekDirection) {
        controller.applySeekDirection(seekDirection);
    }
}
