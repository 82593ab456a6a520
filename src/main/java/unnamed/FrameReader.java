/*
 * Reads an HTTP/2 header block that spans several frames as one byte stream. Each K call serves
 * bytes from the current frame's payload. When that payload is used up, it skips the frame's
 * padding, ends at the end-of-block flag, or reads the next 9-byte frame header. That header must
 * be a CONTINUATION frame (type 9) on the same stream.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameReader implements jz9 {

    public final ap0 source;
    public int streamId;
    public int length;
    /**
     * Bytes still unread in the current frame's payload; zero means the next frame header must be
     * read first.
     */
    public int remaining;
    public short padding;
    public byte flags;

    public FrameReader(mj8 source) {
        this.source = source;
    }

    @Override
    public final long K(ho0 sink, long byteCount) {
        int remaining;
        ap0 source;
        // Loops because a continuation frame may carry a zero-length payload, in which case the
        // next header is read at once.
        while (true) {
            remaining = this.remaining;
            source = this.source;
            if (remaining != 0) {
                break;
            }
            // The padding of the finished frame must be consumed before the next header can be
            // parsed.
            source.m(padding);
            padding = 0;
            // flag 4 marks the end of the header block
            if ((flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = this.streamId;
            // The 24-bit payload length is three unsigned bytes, big-endian; for example 0x00,
            // 0x01, 0x02 gives 258.
            length = this.remaining = (source.readByte() & 0xff) << 16 | (source.readByte() & 0xff) << 8 | source.readByte() & 0xff;
            byte type = (byte) (source.readByte() & 0xff);
            flags = (byte) (source.readByte() & 0xff);
            Logger logger = nr4.a;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(jr4.a(true, this.streamId, length, type, flags));
            }
            // The top bit of the 4-byte stream id is reserved, so it is masked off.
            int streamId = this.streamId = source.readInt() & 0x7fffffff;
            if (type != 9) {
                nr4.b("%s != TYPE_CONTINUATION", type);
                throw null;
            }
            if (streamId != previousStreamId) {
                nr4.b("TYPE_CONTINUATION streamId changed");
                throw null;
            }
        }
        // Asks for no more than the frame has left, so one call never reads into the next frame
        // header; -1 from the source is passed straight back.
        long read = source.K(sink, Math.min(byteCount, remaining));
        if (read == -1L) {
            return -1L;
        }
        this.remaining -= (int) read;
        return read;
    }

    @Override
    public final void close() {
    }

    @Override
    public final oka f() {
        return source.f();
    }
}
