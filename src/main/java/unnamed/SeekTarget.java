package unnamed;

/** Where a timeshift seek goes: a window of the player's timeline and a position in it (ms). */
public final class SeekTarget {
    public final int windowIndex;
    public final long positionMs;

    public SeekTarget(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }
}
