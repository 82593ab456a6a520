/*
 * Converts buffers of one of two integer PCM encodings into 32-bit float samples. configureFormat
 * accepts encodings 536870912, 805306368 and 4. For an input already in encoding 4 it returns
 * NOT_SET; for the other two it returns the same sample rate and channel count with encoding 4.
 * Any other encoding throws UnhandledFormatException. convertToFloat then reads every byte from
 * the input's position to its limit, writes one float per sample into the replaced output buffer,
 * marks the input as fully consumed and flips the output so it can be read.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatConverter extends BaseBufferProcessor {
    public static final int CANONICAL_NAN_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public final void convertToFloat(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // size is the number of input bytes still to be read.
        int size = limit - position;
        int encoding = this.inputFormat.encoding;
        int nanBits = CANONICAL_NAN_BITS;
        ByteBuffer outputBuffer;
        if (encoding != 536870912) {
            if (encoding != 805306368) {
                throw new IllegalStateException();
            }
            // Each 4-byte sample becomes one 4-byte float, so the output is the same size as the
            // input.
            outputBuffer = replaceOutputBuffer(size);
            // 32-bit little-endian samples scaled by 1 / 2^31
            for (int offset = position; offset < limit; offset += 4) {
                // For example, the bytes 00 00 00 40 form 0x40000000 = 2^30, and 2^30 × 2^-31 =
                // 0.5.
                int floatToIntBits = Float.floatToIntBits((float) ((byteBuffer.get(offset) & 0xff
                        | (byteBuffer.get(offset + 1) & 0xff) << 8 | (byteBuffer.get(offset + 2) & 0xff) << 16
                        | (byteBuffer.get(offset + 3) & 0xff) << 24) * 4.656612875245797E-10d));
                // A sample whose bits equal the canonical NaN is written as the bits of 0.0.
                if (floatToIntBits == nanBits) {
                    floatToIntBits = Float.floatToIntBits(0.0f);
                }
                outputBuffer.putInt(floatToIntBits);
            }
        } else {
            // Three input bytes become four output bytes, so 12 bytes (four samples) need 16 bytes
            // of output.
            outputBuffer = replaceOutputBuffer(size / 3 * 4);
            // 24-bit little-endian samples shifted into the upper bytes of an int, then scaled by 1 / 2^31
            for (int offset = position; offset < limit; offset += 3) {
                // The low byte is left at zero, so the bytes 00 00 40 give 0x40000000 and a result
                // of 0.5, the same scale as the 32-bit path.
                int floatToIntBits = Float.floatToIntBits((float) (((byteBuffer.get(offset) & 0xff) << 8
                        | (byteBuffer.get(offset + 1) & 0xff) << 16 | (byteBuffer.get(offset + 2) & 0xff) << 24)
                        * 4.656612875245797E-10d));
                if (floatToIntBits == nanBits) {
                    floatToIntBits = Float.floatToIntBits(0.0f);
                }
                outputBuffer.putInt(floatToIntBits);
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) outputBuffer).flip();
    }

    @Override
    public final BufferResult configureFormat(BufferResult bufferResult) throws UnhandledFormatException {
        int i = bufferResult.encoding;
        switch (i) {
            case 536870912:
            case 805306368:
            case 4:
                // An input already in encoding 4 gets NOT_SET rather than a new format.
                return i != 4 ? new BufferResult(bufferResult.sampleRate, bufferResult.channelCount, 4) : BufferResult.NOT_SET;
            default:
                throw new UnhandledFormatException(bufferResult);
        }
    }
}
