/*
 * Interface for a stage that takes ByteBuffer input and returns ByteBuffer output, with calls to
 * finish, flush and reset it; EMPTY_BUFFER is a shared zero-capacity direct buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface StreamProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    void finish();

    void flush();

    ByteBuffer getOutput();

    boolean isFinished();

    boolean needsInput();

    BufferResult process(BufferResult input) throws CodecException;

    void reset();

    void setInput(ByteBuffer buffer);
}
