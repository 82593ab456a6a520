/*
 * Exposes a player's playback position as data-binding properties and keeps them updated only
 * while a lifecycle is started. The constructor registers the tracker with the lifecycle. On start
 * it subscribes to the player's position stream, and each emission updates end from the player's
 * duration and position as start plus the emitted milliseconds. On stop the subscription is
 * cleared. The setters fire data-binding change notifications so bound views refresh, and start
 * should be set before positions arrive because every update adds it.
 */
package com.quatetia.core.ui.views.playback;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.SerialDisposable;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import androidx.databinding.BaseObservable;
import unnamed.DateFormats;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import unnamed.PlaybackPosition;
import unnamed.Player;

public class PlaybackTracker extends BaseObservable implements LifecycleObserver {
    /**
     * Holds at most one live subscription, because SerialDisposable.set disposes whatever it held
     * before; a second ON_START therefore replaces the old stream subscription instead of stacking
     * another one.
     */
    public final SerialDisposable subscription = new SerialDisposable();

    /**
     * Offset in milliseconds added to every emitted position in updatePosition.
     */
    public long start;
    public long end;
    public long position;

    public final Player player;

    public PlaybackTracker(LifecycleOwner lifecycle, Player player) {
        this.player = player;
        lifecycle.getLifecycle().addObserver(this);
    }

    public long getBufferPos() {
        return 0;
    }

    public long getBackbufferPos() {
        return 0;
    }

    public long getEnd() {
        return end;
    }

    // formatted as HH:mm:ss
    public String getSeekPositionText() {
        // Position is read as milliseconds and scaled to nanoseconds of a day, so 3,723,000 ms
        // becomes 01:02:03; ofNanoOfDay throws unless the result lies within a single day, so
        // position must stay in 0 to 86,399,999 ms.
        LocalTime time = LocalTime
                .ofNanoOfDay(position * 1000000L);
        DateTimeFormatter formatter = DateFormats.formatter;
        return time != null ? time.format(DateTimeFormatter.ofPattern("HH:mm:ss")) : null;
    }

    public long getPosition() {
        return position;
    }

    public long getStart() {
        return start;
    }

    public void setEnd(long val) {
        this.end = val;
        notifyPropertyChanged(51);
    }

    public void setPosition(long val) {
        this.position = val;
        // A single field change notifies two property ids, so every binding that depends on
        // position refreshes.
        notifyPropertyChanged(126);
        notifyPropertyChanged(151);
    }

    public void setStart(long val) {
        this.start = val;
        notifyPropertyChanged(165);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        // The error handler is empty, so a failing position stream simply stops updating without
        // surfacing the error.
        Disposable disposable = player.getPositionSubject().subscribe(
                position -> updatePosition((PlaybackPosition) position),
                e -> {
                });
        subscription.set(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        // Setting null disposes the current subscription, so no updates arrive while the lifecycle
        // is stopped.
        subscription.set(null);
    }

    private void updatePosition(PlaybackPosition pos) {
        setEnd(player.getDuration());
        // The emitted Instant is read as a millisecond count; for example, start 10,000 and an
        // emitted 2,500 ms give position 12,500.
        setPosition(start + pos.getPosition().toEpochMilli());
    }
}
