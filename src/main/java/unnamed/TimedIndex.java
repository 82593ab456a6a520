package unnamed;

/**
 * An index of timed entries (media segments): each entry has a byte range, a start time and a
 * duration; a live index also says which entries are already available. RankBitSet's chunk-index
 * kind answers it from a ChunkIndex.
 */
public interface TimedIndex {
    ByteRange getRange(long index);

    boolean isIndexed();

    long getFirstIndex();

    long getEntryCount(long periodDurationUs);

    long getAvailableEntryCount(long periodDurationUs, long nowUnixTimeUs);

    long getTimeUs(long index);

    long findIndexForTime(long timeUs, long periodDurationUs);

    long getDurationUs(long index, long periodDurationUs);

    long getFirstAvailableIndex(long periodDurationUs, long nowUnixTimeUs);

    long getNextAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);
}
