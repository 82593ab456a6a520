package unnamed;

import java.nio.ByteBuffer;

/** The end of a chunk read back for a split point: [length] bytes in [buffer] from the file's [offset]. */
public final class ChunkBuffer {
    public final ByteBuffer buffer;
    public final int offset;
    public final int length;

    public ChunkBuffer(ByteBuffer buffer, int offset, int length) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }
}
