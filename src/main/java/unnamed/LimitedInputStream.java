/*
 * Wraps a stream and lets at most remaining bytes through, lowering that count on each successful
 * read or skip. Once the count reaches zero, reads return -1 and available returns 0, whatever the
 * underlying stream still holds. Both branches chosen by variant apply the same limit.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public final int variant;
    public int remaining;

    public LimitedInputStream(InputStream inputStream, int i, int i2) {
        super(inputStream);
        this.variant = i2;
        // This is the initial byte budget; zero or a negative value ends the stream at once.
        this.remaining = i;
    }

    @Override
    public final int available() throws IOException {
        switch (this.variant) {
            case 0:
                // With 100 bytes available underneath and 10 left in the budget, 10 is reported.
                return Math.min(super.available(), this.remaining);
            default:
                return Math.min(super.available(), this.remaining);
        }
    }

    @Override
    public final int read() throws IOException {
        int i;
        switch (this.variant) {
            case 0:
                // The budget is checked first, so no underlying read happens once it is spent; an
                // end-of-stream -1 leaves the count untouched.
                if (this.remaining > 0 && (i = super.read()) >= 0) {
                    this.remaining--;
                    return i;
                }
                return -1;
            default:
                if (this.remaining > 0 && (i = super.read()) >= 0) {
                    this.remaining--;
                    return i;
                }
                return -1;
        }
    }

    @Override
    public final long skip(long j) throws IOException {
        switch (this.variant) {
            case 0: {
                // The request is clamped to the budget: skip(50) with 20 left asks the underlying
                // stream for at most 20.
                int skip = (int) super.skip(Math.min(j, (long) this.remaining));
                if (skip >= 0) {
                    this.remaining -= skip;
                }
                return (long) skip;
            }
            default: {
                long skip = super.skip(Math.min(j, (long) this.remaining));
                if (skip >= 0) {
                    this.remaining = (int) (((long) this.remaining) - skip);
                }
                return skip;
            }
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3;
        switch (this.variant) {
            case 0:
                // The length is clamped the same way, so read(buf, 0, 8192) with 100 left fills at
                // most 100 bytes; a spent budget gives -1 even for a zero length.
                if (this.remaining <= 0 || (i3 = super.read(bArr, i, Math.min(i2, this.remaining))) < 0) {
                    return -1;
                }
                this.remaining -= i3;
                return i3;
            default:
                if (this.remaining <= 0 || (i3 = super.read(bArr, i, Math.min(i2, this.remaining))) < 0) {
                    return -1;
                }
                this.remaining -= i3;
                return i3;
        }
    }
}
