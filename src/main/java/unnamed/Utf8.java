package unnamed;

/**
 * UTF-8 encoding and length helpers.
 */
public abstract class Utf8 {

    /**
     * Writes at most length bytes into out starting at offset. Returns the index after the last
     * byte written, not a count.
     */
    public static int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        final int inLength = in.length();
        int outIx = offset;
        final int outLimit = outIx + length;

        // Copy the leading ASCII run directly.
        int inIx = 0;
        // Also bounded by outLimit, so the ASCII fast path never writes past the window.
        for (char c; inIx < inLength && inIx + outIx < outLimit && (c = in.charAt(inIx)) < 0x80;
                 inIx++) {
            out[outIx + inIx] = (byte) c;
        }
        if (inIx == inLength) {
            // We captured the entire string.
            return outIx + inLength;
        }
        // The fast path stopped at a non-ASCII char or a full window; encoding continues from
        // there.
        outIx += inIx;

        for (char c; inIx < inLength; inIx++) {
            c = in.charAt(inIx);
            if (c < 0x80 && outIx < outLimit) {
                out[outIx++] = (byte) c;
            } else if (c < 0x800 && outIx <= outLimit - 2) { // 11 bits, two UTF-8 bytes
                // The byte cast keeps the low 8 bits, giving a 110xxxxx lead byte. For example, é
                // (0xE9) becomes 0xC3 0xA9.
                out[outIx++] = (byte) ((0xF << 6) | (c >>> 6));
                out[outIx++] = (byte) (0x80 | (0x3F & c));
            } else if ((c < Character.MIN_SURROGATE
                            || c > Character.MAX_SURROGATE) && outIx <= outLimit - 3) {
                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                out[outIx++] = (byte) ((0xF << 5) | (c >>> 12));
                out[outIx++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[outIx++] = (byte) (0x80 | (0x3F & c));
            } else if (outIx <= outLimit - 4) {
                // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8
                // bytes
                final char low;
                // A high surrogate needs a following low surrogate. The pair is consumed together
                // by advancing inIx.
                if (inIx + 1 == inLength || !Character.isSurrogatePair(c, (low = in.charAt(++inIx)))) {
                    throw new zfc((inIx - 1), inLength);
                }
                int codePoint = Character.toCodePoint(c, low);
                // 0xF << 4 gives the 0xF0 lead. For example, U+1F600 encodes as F0 9F 98 80.
                out[outIx++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                out[outIx++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[outIx++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[outIx++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                // An unpaired surrogate is reported as such rather than as an
                // ArrayIndexOutOfBoundsException.
                if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                        && (inIx + 1 == inLength || !Character.isSurrogatePair(c, in.charAt(inIx + 1)))) {
                    throw new zfc(inIx, inLength);
                }
                // Reaching this point means the char is well formed but the window has no room for
                // it.
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + outIx);
            }
        }
        return outIx;
    }

    /**
     * Packs the trailing bytes of a multi-byte sequence cut off at length into one int, or returns
     * -1 if they cannot belong to one. -12 is 0xF4 and -65 is 0xBF as signed bytes.
     */
    public static int incompleteSequence(int index, byte[] bArr, int length) {
        int remaining = length - index;
        // index must be at least 1, and only 0 to 2 bytes may follow the lead; more throws
        // AssertionError.
        int byte1 = bArr[index - 1];
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                byte byte2 = bArr[index];
                byte byte3 = bArr[index + 1];
                if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                    // XOR places byte1 lowest and each later byte 8 bits higher.
                    return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
                }
            } else {
                byte byte2 = bArr[index];
                if (byte1 <= -12 && byte2 <= -65) {
                    return byte1 ^ (byte2 << 8);
                }
            }
        } else if (byte1 <= -12) {
            return byte1;
        }
        // -1 marks a tail that cannot belong to a valid sequence.
        return -1;
    }

    public static final r77 processor;

    static {
        if (yfc.e && yfc.d) {
            int offset = ncc.a;
        }
        processor = new r77();
    }

    /**
     * Returns the number of bytes in the UTF-8-encoded form of {@code sequence}. For a string, this
     * method is equivalent to {@code string.getBytes(UTF_8).length}.
     *
     * @throws zfc if {@code sequence} contains ill-formed UTF-16 (unpaired
     *     surrogates)
     */
    public static int encodedLength(CharSequence sequence) {
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length && sequence.charAt(i) < 0x80) {
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // (127 - c) >>> 31 is 1 for c >= 0x80 and 0 otherwise, so 0x80 to 0x7FF adds one
                // byte.
                utf8Length += ((127 - c) >>> 31); // branch free!
            } else {
                // From the first char >= 0x800 this inner loop handles the rest of the sequence
                // and checks surrogates, so the outer loop breaks after it.
                int generalLength = 0;
                int sequenceLength = sequence.length();
                for (int j = i; j < sequenceLength; j++) {
                    char cj = sequence.charAt(j);
                    if (cj < 0x800) {
                        generalLength += (127 - cj) >>> 31; // branch free!
                    } else {
                        // 1 + 2 gives three bytes. A surrogate pair is two chars, so 2 + 2 gives
                        // four.
                        generalLength += 2;
                        if (Character.MIN_SURROGATE <= cj && cj <= Character.MAX_SURROGATE) {
                            // Check that we have a well-formed surrogate pair.
                            int cp = Character.codePointAt(sequence, j);
                            if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                                // An unpaired high or low surrogate yields a code point below
                                // 0x10000 and is rejected here.
                                throw new zfc(j, sequenceLength);
                            }
                            j++;
                        }
                    }
                }
                utf8Length += generalLength;
                break;
            }
        }

        if (utf8Length < utf16Length) {
            // Necessary and sufficient condition for overflow because of maximum 3x expansion
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    /**
     * Delegates to r77.m over bytes from index up to limit. processor.getClass() only null-checks
     * the field.
     */
    public static boolean isValidUtf8(int index, byte[] bytes, int limit) {
        processor.getClass();
        return r77.m(index, bytes, limit);
    }

}
