package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * The timeshift cache's writer for HLS: each media segment the caching player loads becomes one chunk,
 * committed for playback as it opens and closed with it (playlists are not cached).
 */
public final class CacheWritingDataSource implements ChunkWriter {
    public final ChunkStore store;
    public Chunk currentChunk;
    public boolean opened;
    private android.net.Uri currentUri;

    public CacheWritingDataSource(ChunkStore store) {
        this.store = store;
    }

    @Override
    public void setSource(DataSpec dataSpec) throws IOException {
        String path = dataSpec.uri.getPath();
        if (!opened || (path != null && path.endsWith(".m3u8"))) {
            return;
        }
        Chunk chunk = store.createChunk(dataSpec.uri);
        chunk.open();
        store.commitChunk(chunk.snapshot());
        currentChunk = chunk;
        currentUri = dataSpec.uri;
    }

    @Override
    public boolean feed(int offset, byte[] buffer, int length) throws IOException {
        Chunk chunk = currentChunk;
        if (chunk == null) {
            return false;
        }
        chunk.write(buffer, offset, length);
        return true;
    }

    @Override
    public void setListener(DataSpec dataSpec) {
        Chunk chunk = currentChunk;
        // A playlist's close leaves the segment being written open.
        if (chunk != null && (dataSpec == null || dataSpec.uri.equals(currentUri))) {
            chunk.close();
            store.releaseChunk(chunk);
            currentChunk = null;
        }
    }

    @Override
    public void start() {
        opened = true;
    }

    @Override
    public void stop() {
        setListener(null);
        opened = false;
    }
}
