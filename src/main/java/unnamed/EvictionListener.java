package unnamed;

/** Hears a timeshift cache's chunks (QueuedMediaSource): each new one, and each one evicted to keep the cache's size. */
public interface EvictionListener {
    void addChunk(Chunk chunk);

    void removePendingChunk(Chunk chunk);
}
