/*
 * Base for hash values backed by a SerializedByteString's bytes. Equality compares the bytes one
 * by one, hashCode reads the leading bytes as a little-endian int, and toString prints the bytes
 * as lowercase hex. Every method casts this to SerializedByteString, so each subclass instance
 * must be one.
 */
package unnamed;

import com.google.common.base.Strings;

public abstract class ByteArrayHash {
    public static final int ZERO;
    private static final char[] hexDigits = "0123456789abcdef".toCharArray();

    static {
        ZERO = 0;
    }

    /**
     * Maps one lowercase hex digit to its value: '0'..'9' give 0..9 and 'a'..'f' give 10..15. So
     * 'c' gives 12, while uppercase 'C' or any other character throws.
     */
    public static int digitValue(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return (c - 'a') + 10;
        }
        throw new IllegalArgumentException(new StringBuilder(32).append("Illegal hexadecimal character: ").append(c).toString());
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ByteArrayHash)) {
            return false;
        }
        SerializedByteString serializedByteString = (SerializedByteString) this;
        byte[] ownBytes = serializedByteString.bytes;
        byte[] otherBytes = ((SerializedByteString) ((ByteArrayHash) other)).bytes;
        // Both sides are cast to SerializedByteString, and arrays of different lengths return
        // false before any byte is read.
        if (ownBytes.length * 8 != otherBytes.length * 8) {
            return false;
        }
        byte[] currentBytes = serializedByteString.bytes;
        byte[] comparedBytes = ((SerializedByteString) ((ByteArrayHash) other)).bytes;
        if (currentBytes.length == comparedBytes.length) {
            int length = serializedByteString.bytes.length;
            boolean same = true;
            for (int i = 0; i < length; i++) {
                byte[] left = serializedByteString.bytes;
                byte[] right = ((SerializedByteString) other).bytes;
                // Every byte is compared without stopping at the first mismatch, and the result is
                // true only if all pairs matched.
                same &= left[i] == right[i];
            }
            if (same) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SerializedByteString serializedByteString = (SerializedByteString) this;
        // Under four bytes, all of them are packed little-endian, so {0x01, 0x02} gives 0x0201,
        // which is 513.
        if (serializedByteString.bytes.length * 8 < 32) {
            int value = serializedByteString.bytes[0] & 255;
            for (int i = 1; i < serializedByteString.bytes.length; i++) {
                value |= (serializedByteString.bytes[i] & 255) << (i * 8);
            }
            return value;
        }
        if (!(serializedByteString.bytes.length >= 4)) {
            throw new IllegalStateException(Strings.lenientFormat("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", Integer.valueOf(serializedByteString.bytes.length)));
        }
        // Four or more bytes use only the first four, little-endian, so {1, 2, 3, 4, 5} gives
        // 0x04030201.
        return (serializedByteString.bytes[3] & 255) << 24 | (serializedByteString.bytes[1] & 255) << 8 | (serializedByteString.bytes[0] & 255) | (serializedByteString.bytes[2] & 255) << 16;
    }

    @Override
    public final String toString() {
        SerializedByteString serializedByteString = (SerializedByteString) this;
        StringBuilder sb = new StringBuilder(serializedByteString.bytes.length * 2);
        for (byte b : serializedByteString.bytes) {
            char[] digits = hexDigits;
            // The high nibble comes first, and the mask with 15 drops the sign bits that the shift
            // brings in. Byte 0xAB prints as "ab", and each byte always takes two characters.
            sb.append(digits[(b >> 4) & 15]);
            sb.append(digits[b & 15]);
        }
        return sb.toString();
    }
}
