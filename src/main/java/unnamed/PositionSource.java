package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

/** Where a live stream in ExoPlayer is: its live window's length and how far behind the live edge it plays. */
public final class PositionSource {
    public final ExoPlayer player;

    public PositionSource(ExoPlayer player) {
        this.player = player;
    }

    /** The length of the window the stream can seek in (0 while unknown). */
    public long windowMillis() {
        return Math.max(player.getDuration(), 0L);
    }

    /** How far behind the live edge it plays (0 at the edge). */
    public long behindLiveMillis() {
        return Math.max(windowMillis() - player.getCurrentPosition(), 0L);
    }
}
