/*
 * Pairs an int index with a millisecond timestamp as an immutable value.
 */
package unnamed;

public final class IndexedTimestamp {
    public final int index;
    public final long timeMs;

    public IndexedTimestamp(int index, long timeMs) {
        this.index = index;
        this.timeMs = timeMs;
    }
}
