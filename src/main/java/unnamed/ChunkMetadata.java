package unnamed;

import java.time.Instant;

/** What a chunk's writer and readers share of its file: the bytes in it, whether it is still written, when writing ended. */
public final class ChunkMetadata {
    public volatile int size;
    public volatile boolean writable;
    public volatile Instant end;
}
