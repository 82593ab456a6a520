/*
 * Wraps a source and checks reads against an expected byteCount. With enforceLength, each request
 * is capped at the bytes still expected, and end of data is reported once all of them are read. A
 * source that ends early or yields too many bytes raises an IOException that names both counts.
 */
package unnamed;

import java.io.IOException;

public final class FixedLengthSource extends DelegatingSource {
    public long bytesRead;
    public final long byteCount;
    public final boolean enforceLength;

    public FixedLengthSource(ReadSource delegate, long byteCount, boolean enforceLength) {
        super(delegate);
        this.byteCount = byteCount;
        this.enforceLength = enforceLength;
    }

    @Override
    public final long read(DataBuffer sink, long requested) {
        try {
            Intrinsics2.checkNotNullParameter(sink, "sink");
            long bytesRead = this.bytesRead;
            long expected = this.byteCount;
            // Once past the limit, the delegate is asked for 0 bytes, and the overshoot check
            // below then fails.
            if (bytesRead > expected) {
                requested = 0L;
            } else if (this.enforceLength) {
                long remaining = expected - bytesRead;
                if (remaining == 0L) {
                    return -1L;
                }
                // Example: byteCount 100 with 90 already read caps a request of 50 at 10.
                requested = Math.min(requested, remaining);
            }
            long read = super.read(sink, requested);
            if (read != -1L) {
                this.bytesRead += read;
            }
            long total = this.bytesRead;
            // The read fails when the source ended before the expected count or when the total
            // went past it.
            if (total < expected && read == -1L || total > expected) {
                if (read > 0L && total > expected) {
                    // Keep only the expected bytes in the sink before failing.
                    long size = sink.size - (total - expected);
                    DataBuffer obj = new DataBuffer();
                    obj.writeAll(sink);
                    sink.write(obj, size);
                    obj.clear();
                }
                throw new IOException(StringConcat.builder("expected ", expected, " bytes but got ").append(this.bytesRead).toString());
            }
            return read;
        } catch (Throwable th) {
            // Rethrows the checked IOException unwrapped, so read needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
