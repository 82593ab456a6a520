package unnamed;

/** What CacheProxy tells its timeshift cache: a chunk was committed for playback. */
public interface CacheLifecycle {
    void onChunkAdded(Chunk chunk);
}
