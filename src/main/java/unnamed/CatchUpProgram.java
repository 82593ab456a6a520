package unnamed;

import java.time.Instant;

/** A catch-up programme to play: where it starts and how long it runs (seconds). */
public final class CatchUpProgram {
    public Instant start;
    public long duration;
}
