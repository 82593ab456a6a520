/*
 * Base class for media chunk loads that record a chunk index. It passes the load settings and a
 * constant 1 as the third argument to AbstractLoadRequest, and subclasses report when loading has
 * finished.
 */
package unnamed;

public abstract class TrackedMediaChunk extends AbstractLoadRequest {
    public final long lastChunkIndex;

    public TrackedMediaChunk(ChunkDataSource dataSource, ChunkDataSpec dataSpec, TrackFormat trackFormat,
                             int trackSelectionReason, Object trackSelectionData,
                             long startTimeUs, long endTimeUs, long lastChunkIndex) {
        super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        // Throws NullPointerException if trackFormat is null.
        trackFormat.getClass();
        this.lastChunkIndex = lastChunkIndex;
    }

    public abstract boolean isLoadFinished();

    public long getNextChunkIndex() {
        // -1 marks an unknown index and stays -1; any other index is increased by one, so 7 gives
        // 8.
        return this.lastChunkIndex != -1L ? this.lastChunkIndex + 1L : -1L;
    }

}
