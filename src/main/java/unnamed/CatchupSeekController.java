package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import java.time.Duration;
import java.time.Instant;

/**
 * The seek state of a catch-up stream in ExoPlayer: a stream with a length whose zero is the
 * request's start position (from the archive's start to the asked moment), so positions and seeks
 * are in the programme's time.
 */
public final class CatchupSeekController extends VodSeekController {
    private final Instant start;

    public CatchupSeekController(ExoPlayer player, PlaybackThread thread, Duration startPosition) {
        super(player, thread);
        this.start = Instant.ofEpochMilli(startPosition.toMillis());
    }

    @Override
    protected Instant start() {
        return start;
    }
}
