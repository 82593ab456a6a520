package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Between the timeshift's caching player and its cache folder: it hears every block the player's data
 * source reads (a recorder of its RecordingDataSourceProvider) and hands it to [writer], which cuts the
 * stream into chunk files under [cacheDir]; a chunk committed for playback goes to [lifecycle], one that
 * never was is deleted when its writing ends.
 */
public final class CacheProxy implements ChunkStore, DataTransferListener {
    public enum State {
        STOPPED,
        WORKING,
        STOPPING,
    }

    public final Path cacheDir;
    public final CacheLifecycle lifecycle;
    public ChunkWriter writer;
    public volatile State state = State.STOPPED;
    private final Set<String> committed = new HashSet<>();
    private int count;

    public CacheProxy(Path cacheDir, CacheLifecycle lifecycle) {
        this.cacheDir = cacheDir;
        this.lifecycle = lifecycle;
    }

    public void updateState(State state) {
        this.state = state;
    }

    @Override
    public synchronized Chunk createChunk(Uri uri) {
        String id = System.currentTimeMillis() + "-" + (count++) + ".ts";
        return new Chunk(id, cacheDir.resolve(id), Instant.now());
    }

    @Override
    public void commitChunk(Chunk chunk) {
        synchronized (this) {
            committed.add(chunk.id);
        }
        lifecycle.onChunkAdded(chunk);
    }

    @Override
    public void releaseChunk(Chunk chunk) {
        boolean played;
        synchronized (this) {
            played = committed.contains(chunk.id);
        }
        if (!played) {
            chunk.delete();
        }
    }

    @Override
    public void open(DataSpec dataSpec) {
        if (state != State.WORKING) {
            return;
        }
        try {
            writer.setSource(dataSpec);
        } catch (IOException e) {
            Log2.logger.error(e, "timeshift chunk not opened");
        }
    }

    @Override
    public void write(int offset, int index, byte[] buffer, int length) {
        if (state != State.WORKING) {
            return;
        }
        // The writer takes whole buffers: each block is handed on as its own copy.
        byte[] block = Arrays.copyOfRange(buffer, offset, offset + length);
        try {
            writer.feed(0, block, block.length);
        } catch (IOException e) {
            Log2.logger.error(e, "timeshift chunk not written");
        }
    }

    @Override
    public void close(DataSpec dataSpec) {
        if (writer != null) {
            writer.setListener(dataSpec);
        }
    }
}
