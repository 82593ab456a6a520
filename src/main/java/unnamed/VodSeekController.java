package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * The seek state of a stream with a length in ExoPlayer (VOD, a recording): a SeekableState on the
 * player's position and length. The player is read and moved on its own thread.
 */
public class VodSeekController extends SeekableState {
    protected final ExoPlayer player;
    protected final PlaybackThread thread;

    public VodSeekController(ExoPlayer player, PlaybackThread thread) {
        this.player = player;
        this.thread = thread;
    }

    @Override
    protected long time() {
        return (Long) thread.callWithTimeout("position", PlaybackThread.DEFAULT_TIMEOUT, player::getCurrentPosition, 0L);
    }

    @Override
    protected void moveTo(long position) {
        thread.execute(() -> player.seekTo(position));
    }

    @Override
    public long getDuration() {
        // ExoPlayer answers C.TIME_UNSET (negative) while the length is unknown.
        long duration = (Long) thread.callWithTimeout("duration", PlaybackThread.DEFAULT_TIMEOUT, player::getDuration, 0L);
        return Math.max(duration, 0L);
    }
}
