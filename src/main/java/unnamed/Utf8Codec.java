/*
 * Encodes a CharSequence into UTF-8 within a bounded window of a byte array, and checks whether a
 * byte range holds well-formed UTF-8. encodeUtf8 copies a leading ASCII run directly, then falls
 * back to a per-character path that writes one to four bytes, and returns the index after the last
 * byte written. partialIsValidUtf8 returns 0 for a complete valid range, -1 for a malformed
 * sequence, or a nonzero state when the range ends inside a sequence.
 */
package unnamed;

public final class Utf8Codec extends CommonUtils {
    /**
     * Writes into bytes from offset up to offset plus length. For aé at offset 0 with length 3, a
     * takes the fast path and é becomes two bytes, so 3 is returned.
     */
    public final int encodeUtf8(CharSequence charSequence, byte[] bytes, int offset, int length) {
        int charCount = charSequence.length();
        int limit = length + offset;
        int index;
        // Copy the leading ASCII characters directly.
        for (index = 0; index < charCount; index++) {
            int position = index + offset;
            // The fast path stops when the window is full; the slow path then fails on the next
            // character with a bounds error.
            if (position >= limit) {
                break;
            }
            char c = charSequence.charAt(index);
            if (c >= '\u0080') {
                break;
            }
            bytes[position] = (byte) c;
        }
        int position;
        if (index == charCount) {
            position = offset + charCount;
        } else {
            position = offset + index;
            for (; index < charCount; index++) {
                char c = charSequence.charAt(index);
                int next;
                if (c < '\u0080' && position < limit) {
                    next = position + 1;
                    bytes[position] = (byte) c;
                } else {
                    // Two-byte form for U+0080 to U+07FF. é, which is 0xE9, becomes C3 A9; the
                    // 0x3c0 mask reduces to C0 after the byte cast.
                    if (c < '\u0800' && position <= limit - 2) {
                        int second = position + 1;
                        bytes[position] = (byte) (c >>> 6 | 0x3c0);
                        position = second + 1;
                        bytes[second] = (byte) (c & 0x3f | 0x80);
                        continue;
                    }
                    // Reached for surrogates or when fewer than three bytes remain; a
                    // non-surrogate that still has room skips to the three-byte form below.
                    if (c >= '\ud800' && '\udfff' >= c || position > limit - 3) {
                        if (position <= limit - 4) {
                            int lowIndex = index + 1;
                            if (lowIndex != charSequence.length()) {
                                char low = charSequence.charAt(lowIndex);
                                // A valid pair is combined into one code point and written as four
                                // bytes; U+1F600 becomes F0 9F 98 80.
                                if (Character.isSurrogatePair(c, low)) {
                                    int codePoint = Character.toCodePoint(c, low);
                                    int second = position + 1;
                                    bytes[position] = (byte) (codePoint >>> 18 | 0xf0);
                                    int third = second + 1;
                                    bytes[second] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                    int fourth = third + 1;
                                    bytes[third] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                    position = fourth + 1;
                                    bytes[fourth] = (byte) (codePoint & 0x3f | 0x80);
                                    index = lowIndex;
                                    continue;
                                }
                                index = lowIndex;
                            }
                            // A high or low surrogate without a valid partner throws
                            // UnpairedSurrogateException.
                            throw new UnpairedSurrogateException(--index, charCount);
                        }
                        // Even without room, an unpaired surrogate is still reported as such
                        // before the generic bounds error.
                        if ('\ud800' <= c && c <= '\udfff') {
                            int lowIndex = index + 1;
                            if (lowIndex == charSequence.length() || !Character.isSurrogatePair(c, charSequence.charAt(lowIndex))) {
                                throw new UnpairedSurrogateException(index, charCount);
                            }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
                    }
                    int second = position + 1;
                    // Three-byte form for the rest of the BMP; U+20AC becomes E2 82 AC.
                    bytes[position] = (byte) (c >>> 12 | 0x1e0);
                    int third = second + 1;
                    bytes[second] = (byte) (c >>> 6 & 0x3f | 0x80);
                    next = third + 1;
                    bytes[third] = (byte) (c & 0x3f | 0x80);
                }
                position = next;
            }
        }
        return position;
    }

    public final int partialIsValidUtf8(int i, byte[] bytes, int limit) {
        // Skips the leading run of ASCII bytes, which are non-negative as signed Java bytes.
        for (; i < limit && bytes[i] >= 0; i++) {
        }
        if (i < limit) {
            while (i < limit) {
                int next = i + 1;
                int first = bytes[i];
                if (first < 0) {
                    // Signed values below -32 are the leads C0 to DF. Requiring at least -62
                    // rejects the overlong leads C0 and C1, and a continuation byte must be at
                    // most -65, that is 80 to BF.
                    if (first < -32) {
                        // A two-byte sequence cut off at limit returns its lead byte, which is
                        // negative and so a nonzero state.
                        if (next >= limit) {
                            return first;
                        }
                        if (first >= -62) {
                            i = next + 1;
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    // Leads E0 to EF need two continuation bytes. E0 must be followed by A0 or
                    // above to avoid overlong forms, and ED by a byte below A0 to exclude
                    // surrogates.
                    if (first < -16) {
                        if (next >= limit - 1) {
                            // Fewer than three bytes remain, so Utf8Utils.partialCodePoint
                            // produces the state for the truncated sequence.
                            return Utf8Utils.partialCodePoint(next, bytes, limit);
                        }
                        int third = next + 1;
                        byte second = bytes[next];
                        if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                            i = third + 1;
                            if (bytes[third] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    if (next >= limit - 2) {
                        return Utf8Utils.partialCodePoint(next, bytes, limit);
                    }
                    int third = next + 1;
                    int second = bytes[next];
                    if (second > -65) {
                        return -1;
                    }
                    second += 112;
                    // The shifted sum is zero only for code points U+10000 to U+10FFFF: F0 needs a
                    // second byte of 90 or more, F4 needs one below 90, and leads above F4 always
                    // fail.
                    if (second + (first << 28) >> 30 != 0) {
                        return -1;
                    }
                    int fourth = third + 1;
                    if (bytes[third] > -65) {
                        return -1;
                    }
                    next = fourth + 1;
                    if (bytes[fourth] > -65) {
                        return -1;
                    }
                }
                i = next;
            }
        }
        return 0;
    }
}
