package unnamed;

import java.time.Duration;
import java.time.Instant;

/**
 * VirtualSeekController's virtual position: the base it took from its seek state and the diff the
 * seeks since then add up to (the first commit's own SeekState is ExoPlayer's, another class).
 */
public final class VirtualSeekState {
    public final Instant startPosition;
    public final Duration diff;

    public VirtualSeekState(Instant startPosition) {
        this(startPosition, Duration.ZERO);
    }

    public VirtualSeekState(Instant startPosition, Duration diff) {
        this.startPosition = startPosition;
        this.diff = diff;
    }
}
