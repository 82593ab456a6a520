/*
 * Writer that accepts single bytes or a whole input stream and can be flushed and closed.
 */
package unnamed;

import java.io.InputStream;

public interface StreamWriter {
    StreamWriter attach(StreamAttachment closeable);
    boolean isClosed();
    void close();
    void flush();
    void writeByte(int value);
    void writeFrom(InputStream inputStream);
}
