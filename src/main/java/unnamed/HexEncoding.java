/*
 * Hex encoder and decoder over a 16-character alphabet. The constructor precomputes a 512-entry
 * table, so encode emits two characters per byte by lookup. Decode pairs up characters and
 * recombines their nibbles, and character validation is left to the alphabet's decode.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoding extends AlphabetEncoding {
    // Each byte maps to its high-nibble char at [b] and its low-nibble char at [b | 0x100].
    public final char[] hexChars = new char[512];

    public HexEncoding(EncodingAlphabet alphabet) {
        super(alphabet, null);
        char[] chars = alphabet.chars;
        Intrinsics2.checkArgument(chars.length == 16);
        for (int i = 0; i < 256; i++) {
            this.hexChars[i] = chars[i >>> 4];
            this.hexChars[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final int decode(byte[] target, CharSequence chars) throws InvalidEncodingException {
        // An odd length such as 3 is rejected before any byte is written.
        if (chars.length() % 2 == 1) {
            int length = chars.length();
            throw new InvalidEncodingException(new StringBuilder(32).append("Invalid input length ").append(length).toString());
        }

        int bytesWritten = 0;
        int index = 0;
        while (index < chars.length()) {
            int high = this.alphabet.decode(chars.charAt(index));
            int low = this.alphabet.decode(chars.charAt(index+1));
            // Example: a high value of 0xA and a low value of 0x3 give byte 0xA3. The target must
            // hold length / 2 bytes.
            target[bytesWritten++] = (byte)((high << 4) | low);
            index += 2;
        }
        return bytesWritten;
    }

    @Override
    public final void encode(StringBuilder target, byte[] input, int byteCount) throws IOException {
        Intrinsics2.checkPositionIndexes(0, 0 + byteCount, input.length);
        for (int i = 0; i < byteCount; i++) {
            // The mask turns a negative byte into a table index from 0 to 255.
            int b = input[0 + i] & 0xff;
            target.append(this.hexChars[b]);
            target.append(this.hexChars[b | 256]);
        }
    }
}
