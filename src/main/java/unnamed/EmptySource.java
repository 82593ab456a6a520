/*
 * Source that never yields data: K returns -1 for any byteCount and leaves the buffer untouched.
 */
package unnamed;

public final class EmptySource implements jz9 {
    @Override
    public final long K(DataBuffer dataBuffer, long byteCount) {
        return -1;
    }

    @Override
    public final void close() {
    }

    @Override
    public final oka f() {
        return oka.d;
    }
}
