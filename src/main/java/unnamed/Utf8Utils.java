/*
 * Computes UTF-8 encoded lengths of char sequences and packs the bytes of an unfinished multi-byte
 * sequence into one int state. The state is -1 when the lead byte or a following byte rules that
 * sequence out. A codec built once at class load backs isValidUtf8.
 */
package unnamed;

public abstract class Utf8Utils {

    public static final Utf8Codec codec;

    static {
        // Reads the platform class only when both unsafe features are present
        if (UnsafeSupport.arrayAccess && UnsafeSupport.bufferAccess) {
            Class platformClass = PlatformInfo.memoryClass;
        }
        codec = new Utf8Codec();
    }

    /**
     * Index points just past the lead byte, and limit minus index must be 0, 1 or 2, or an
     * AssertionError is thrown. Signed bytes are XOR-packed lowest first, so lead 0xE2 (-30)
     * followed by 0x82 (-126) with limit at index plus one gives 0x82E2, or 33506.
     */
    public static int incompleteStateAt(int index, byte[] bytes, int limit) {
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            return first > -12 ? -1 : first;
        }
        if (remaining == 1) {
            int lead = first;
            int second = bytes[index];
            if (lead > -12 || second > -65) {
                return -1;
            }
            return lead ^ (second << 8);
        }
        if (remaining != 2) {
            throw new AssertionError();
        }
        int lead = first;
        int second = bytes[index];
        int third = bytes[index + 1];
        if (lead > -12 || second > -65 || third > -65) {
            return -1;
        }
        return (third << 16) ^ ((second << 8) ^ lead);
    }

    public static int encodedLength(CharSequence sequence) {
        int length = sequence.length();
        int index = 0;
        while (index < length && sequence.charAt(index) < 128) {
            index++;
        }
        int utf8Length = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char current = sequence.charAt(index);
            if (current < 2048) {
                // The shift yields 1 only when the char exceeds 127, so é (233) counts 2 bytes in
                // total, while chars from 2048 up count 3.
                utf8Length += (127 - current) >>> 31;
                index++;
            } else {
                int fullLength = sequence.length();
                while (index < fullLength) {
                    char next = sequence.charAt(index);
                    if (next < 2048) {
                        utf8Length += (127 - next) >>> 31;
                    } else {
                        utf8Length += 2;
                        // A valid surrogate pair adds 2 here and skips its low half, giving 4
                        // bytes for its two chars; a lone surrogate throws.
                        if ('\ud800' <= next && next <= 57343) {
                            if (Character.codePointAt(sequence, index) < 65536) {
                                throw new InvalidSurrogateException(index, fullLength);
                            }
                            index++;
                        }
                    }
                    index++;
                }
            }
        }
        // A result below the character count means the int overflowed
        if (utf8Length >= length) {
            return utf8Length;
        }
        // Adding 2^32 undoes one wraparound of the int to report the larger count.
        long overflowed = utf8Length + 4294967296L;
        StringBuilder sb = new StringBuilder(54);
        sb.append("UTF-8 length does not fit in int: ");
        sb.append(overflowed);
        throw new IllegalArgumentException(sb.toString());
    }

    public static int twoByteState(int lead, int second) {
        return lead <= -12 && second <= -65 ? lead ^ second << 8 : -1;
    }

    public static int threeByteState(int lead, int second, int third) {
        return lead <= -12 && second <= -65 && third <= -65 ? lead ^ second << 8 ^ third << 16 : -1;
    }

    /**
     * True only when the codec's validate returns 0 for the range from index to limit.
     */
    public static boolean isValidUtf8(int index, byte[] bytes, int limit) {
        return codec.validate(index, bytes, limit) == 0;
    }
}
