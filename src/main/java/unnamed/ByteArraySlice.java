/*
 * A view of a run of bytes inside a backing array, with indexes counted from the slice start. The
 * constructor checks offset and length against the array once. byteAt then checks each index,
 * while unsafeByteAt reads without checking.
 */
package unnamed;

public final class ByteArraySlice extends ByteSequence {
    private static final long serialVersionUID = 1;
    private final int bytesLength;
    private final int bytesOffset;

    public ByteArraySlice(int bytesOffset, byte[] bytes, int bytesLength) {
        super(bytes);
        ByteRanges.checkRange(bytesOffset, bytesOffset + bytesLength, bytes.length);
        this.bytesOffset = bytesOffset;
        this.bytesLength = bytesLength;
    }

    @Override
    public final byte byteAt(int i) {
        int length = this.bytesLength;
        // One sign test covers both ends, since the OR is negative when i < 0 or i >= length; for
        // example, length 4 and i 4 gives 4 - 5 = -1.
        if ((i | (length - (i + 1))) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(ArrayGrowth.concat("Index < 0: ", i));
            }
            throw new ArrayIndexOutOfBoundsException(MessageFormats.format("Index > length: ", i, ", ", length));
        }
        return this.bytes[this.bytesOffset + i];
    }

    @Override
    public final int offset() {
        return this.bytesOffset;
    }

    @Override
    public final int size() {
        return this.bytesLength;
    }

    @Override
    public final byte unsafeByteAt(int i) {
        return this.bytes[this.bytesOffset + i];
    }
}
