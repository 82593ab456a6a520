package unnamed;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;

/**
 * One file of a timeshift cache. The writer's chunk (CacheProxy.createChunk) appends the live stream's
 * bytes; its snapshots are the readers' (ChunkDataSource), which play the file while it grows. Writer and
 * snapshots share [state] (writing until the writer closes; refCount: the bytes written so far) and
 * [metadata]. A chunk plays whole: from [rangeStart] to the end of its source.
 */
public final class Chunk {
    /** Bytes the writer reads back to look for a split point (the last block and four TS packets). */
    private static final int READ_BACK = 512 * 1024;

    public final String id;
    public final String name;
    public final Path path;
    public final AccessMode state;
    public final ChunkMetadata metadata;
    public final Instant startPosition;
    public final long rangeStart = 0L;
    public final long rangeEnd = C.TIME_END_OF_SOURCE;
    private final boolean writer;
    public RandomAccessFile file;
    public FileChannel channel;
    public ByteBuffer tempByteBuffer;

    public Chunk(String id, Path path, Instant startPosition) {
        this(id, path, new AccessMode(), new ChunkMetadata(), startPosition, true);
    }

    private Chunk(String id, Path path, AccessMode state, ChunkMetadata metadata, Instant startPosition, boolean writer) {
        this.id = id;
        this.name = id;
        this.path = path;
        this.state = state;
        this.metadata = metadata;
        this.startPosition = startPosition;
        this.writer = writer;
    }

    /** Opens the writer's file. */
    public void open() throws IOException {
        file = new RandomAccessFile(path.toFile(), "rw");
        channel = file.getChannel();
        tempByteBuffer = ByteBuffer.allocate(READ_BACK);
        metadata.writable = true;
    }

    public void write(byte[] buffer, int offset, int length) throws IOException {
        file.seek(metadata.size);
        file.write(buffer, offset, length);
        metadata.size += length;
        state.refCount = metadata.size;
        state.wakeWaiters();
    }

    /** A reader's view of this chunk: the same file and state, its own file handle. */
    public Chunk snapshot() {
        return new Chunk(id, path, state, metadata, startPosition, false);
    }

    /** Closes this view's file; the writer's close ends the writing, and waiting readers read the rest. */
    public void close() {
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            Log2.logger.error(e);
        }
        file = null;
        channel = null;
        if (writer && metadata.writable) {
            metadata.writable = false;
            metadata.end = Instant.now();
            state.writing = false;
            state.wakeWaiters();
        }
    }

    public long size() {
        return metadata.size;
    }

    public long sizeBytes() {
        return metadata.size;
    }

    public long bytesAvailable(long position) {
        return metadata.size - position;
    }

    /** How long the chunk's media lasts: the live stream's time while it was written. */
    public long durationMs() {
        Instant end = metadata.end;
        return (end != null ? end : Instant.now()).toEpochMilli() - startPosition.toEpochMilli();
    }

    public void delete() {
        try {
            Files.deleteIfExists(path);
        } catch (IOException e) {
            Log2.logger.error(e);
        }
    }

    @Override
    public String toString() {
        return "Chunk(" + id + ", " + metadata.size + " bytes, " + state + ")";
    }
}
