/*
 * Adds seeking to an EndianDataInput. It marks the stream at its start, resets to that mark when
 * asked to move backwards, and then skips forward to the target offset. The stream-based
 * constructor rejects streams that do not support mark/reset.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends EndianDataInput {
    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        } else {
            // The largest readlimit keeps the start mark valid however far the stream is read.
            this.input.mark(2147483647);
        }
    }

    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        this.input.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long offset) throws IOException {
        // For example, with bytesRead at 100, seekTo(40) resets to the start and skips 40 bytes,
        // while seekTo(150) skips the remaining 50 bytes from the current position.
        if ((long)this.bytesRead > offset) {
            this.bytesRead = 0;
            this.input.reset();
        } else {
            offset -= (long)this.bytesRead;
        }

        this.skipFully((int)offset);
    }
}
