package unnamed;

import android.net.Uri;

/** Where a chunk writer's chunks come from (CacheProxy): a new chunk, one committed for playback, one done. */
public interface ChunkStore {
    Chunk createChunk(Uri uri);

    void commitChunk(Chunk chunk);

    void releaseChunk(Chunk chunk);
}
