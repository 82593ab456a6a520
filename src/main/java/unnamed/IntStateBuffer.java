/*
 * A one-element Integer replay buffer that drops the oldest value on overflow. The constructor
 * seeds it, so getValue always has a latest value to read.
 */
package unnamed;

public final class IntStateBuffer extends ChannelSource2 implements ValueHolder6 {
    @Override
    public final Object getValue() {
        Object value;

        synchronized (this) {
            Object[] values = this.buffer;
            Intrinsics2.checkNotNull(values);
            // Index of the most recently replayed element in the ring buffer.
            int index = (int) (replayIndex + (((int) (head() + bufferSize - replayIndex)) - 1L));
            // The index sum reduces to head + bufferSize - 1; for example, head 6 with size 1
            // gives 6. Masking with length - 1 wraps that into the array (6 & 3 = 2 for four
            // slots), which relies on the length being a power of two.
            value = Integer.valueOf(((Number) values[index & (values.length - 1)]).intValue());
        }
        return value;
    }

    public IntStateBuffer(int i) {
        super(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
        // Emitting the seed here keeps getValue from ever reading an empty buffer.
        tryEmit(i);
    }
}
