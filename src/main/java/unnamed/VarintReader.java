/*
 * Reads variable-length integers whose length, 1 to 8 bytes, is given by the position of the first
 * set bit in the first byte. readVarint fetches that byte, derives the length, rejects lengths
 * above maxLength and reads the rest. decodeVarint joins the bytes big-endian and can clear the
 * length marker bit. The state field remembers a first byte already read, so a call that fails
 * while reading the remaining bytes can be retried without reading it again.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;

public final class VarintReader {
  /**
   * Entry i marks length i+1: the first set bit from the top of the first byte gives the length.
   */
  public static final long[] VARINT_MASKS = {
      0b1000_0000L,
      0b0100_0000L,
      0b0010_0000L,
      0b0001_0000L,
      0b0000_1000L,
      0b0000_0100L,
      0b0000_0010L,
      0b0000_0001L,
  };
  public static long decodeVarint(byte[] buffer, int length, boolean masked) {
    long value = buffer[0] & 0xFFL;
    if (masked) {
      // Clears only the marker bit. Example: for bytes 0x40 0x05 with length 2, masked gives 0x00
      // then 0x0005 = 5, and unmasked gives 0x4005 = 16389.
      value &= ~VARINT_MASKS[length - 1];
    }
    for (int i = 1; i < length; i++) {
      value = (value << 8) | (buffer[i] & 0xFFL);
    }
    return value;
  }
  /**
   * Holds up to 8 bytes, the longest length the masks allow.
   */
  public final byte[] buffer = new byte[8];
  public int state;
  public int length;
  // Returns -1 at the end of input and -2 when the varint is longer than maxLength.
  public final long readVarint(ExtractorInput input, boolean consume, boolean masked, int maxLength)
      throws IOException {
    // State 0 needs a new first byte; state 1 means the first byte and the length are already in
    // place.
    if (state == 0) {
      if (!input.readFully(buffer, 0, 1, consume)) {
        return -1L;
      }
      int firstByte = buffer[0] & 0xFF;
      int length = -1;
      for (int i = 0; i < VARINT_MASKS.length; i++) {
        long mask = VARINT_MASKS[i];
        if ((firstByte & mask) != 0) {
          length = i + 1;
          break;
        }
      }
      this.length = length;
      if (length == -1) {
        // A zero first byte has no marker bit and cannot be decoded.
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = 1;
    }
    if (length > maxLength) {
      state = 0;
      // The rest of the varint is not read when it is longer than allowed.
      return -2L;
    }
    // A 1-byte varint needs no further read; otherwise the rest goes into buffer slots 1 onward.
    if (length != 1) {
      input.readFully(buffer, 1, length - 1);
    }
    state = 0;
    return decodeVarint(buffer, length, masked);
  }
}
