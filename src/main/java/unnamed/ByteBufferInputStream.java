/*
 * An InputStream over a ByteSource that pulls data into one lazily allocated 32 KiB direct buffer.
 * Each read first calls fillBuffer, which asks the source's request to read into the drained
 * buffer and then runs the source's message loop with its read timeout, so the calling thread
 * blocks until that loop returns. The two read methods then copy from the buffer. Once endOfStream
 * is set, reads return -1 and available returns 0, unless pendingException is set, in which case
 * that exception is thrown instead.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * {@link InputStream} backed by a {@link ByteSource}. When the internal direct
 * {@link ByteBuffer} is empty, a read blocks until the source delivers more data.
 */
public final class ByteBufferInputStream extends InputStream {

    public final ByteSource source;
    public ByteBuffer buffer;
    public IOException pendingException;
    public boolean endOfStream;

    public ByteBufferInputStream(ByteSource source) {
        this.source = source;
    }

    @Override
    public final int read() {
        this.fillBuffer();
        // Masking with 255 returns the byte as 0..255, keeping -1 free to mean end of stream.
        return this.hasBufferedData() ? 255 & this.buffer.get() : -1;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off + len > b.length) throw new IndexOutOfBoundsException();
        if (len == 0) return 0;
        this.fillBuffer();
        if (!this.hasBufferedData()) return -1;
        // At most one fill happens per call, so fewer than len bytes may come back; with 100 bytes
        // buffered and len 4096, this returns 100.
        int n = Math.min(this.buffer.limit() - this.buffer.position(), len);
        this.buffer.get(b, off, n);
        return n;
    }

    /** Internal helper: fill the buffer with one read. */
    public final void fillBuffer() {
        try {
            if (this.endOfStream) {
                if (this.pendingException != null) throw this.pendingException;
            } else if (!this.hasBufferedData()) {
                // The direct buffer is created on the first fill and reused afterwards; clear
                // resets it for writing.
                if (this.buffer == null) {
                    this.buffer = ByteBuffer.allocateDirect(32768);
                }
                ((Buffer) this.buffer).clear();
                ByteSource source = this.source;
                source.request.read(this.buffer);
                source.messageLoop.loop(source.getReadTimeout());
                // The message loop has returned at this point, so any failure recorded during the
                // read surfaces here, before the buffer is flipped.
                if (this.pendingException != null) throw this.pendingException;
                ByteBuffer buf = this.buffer;
                // Flipping sets the limit to the bytes written and the position to 0, so
                // hasBufferedData and get see the new data.
                if (buf != null) ((Buffer) buf).flip();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int available() {
        try {
            if (this.endOfStream) {
                if (this.pendingException != null) throw this.pendingException;
                return 0;
            }
            return this.hasBufferedData() ? this.buffer.remaining() : 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final boolean hasBufferedData() {
        Buffer buf = this.buffer;
        return buf != null && buf.hasRemaining();
    }

    // Rethrows checked exceptions from methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked IOExceptions propagate
        // from read and available without being declared.
        throw (T) thrown;
    }
}
