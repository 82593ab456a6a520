package unnamed;

import java.time.Duration;

import org.videolan.libvlc.MediaPlayer;

/**
 * The seek state of a stream with a length (started at [start]) in libvlc: a SeekableState on libvlc's
 * time (the start until it plays) and length.
 */
public final class TimedPlaybackState extends SeekableState {
    private final MediaPlayer player;
    private final Duration start;

    public TimedPlaybackState(MediaPlayer player, Duration start) {
        this.player = player;
        this.start = start;
    }

    @Override
    protected long time() {
        long time = player.isReleased() ? -1L : player.getTime();
        return time > 0 ? time : start.toMillis();
    }

    @Override
    protected void moveTo(long position) {
        player.setTime(position);
    }

    @Override
    public boolean isPlaying() {
        return !player.isReleased() && player.isPlaying();
    }

    @Override
    public long getDuration() {
        return player.isReleased() ? 0L : player.getLength();
    }
}
