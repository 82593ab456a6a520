/*
 * Contract for a byte-chunk consumer; feed passes a sequence number, a buffer and its valid
 * length.
 */
package unnamed;

public interface StreamSink {
    void setSource(StreamFormat source) throws StreamSinkException;
    boolean feed(int sequence, byte[] data, int length) throws StreamSinkException;
    void setListener(StreamFormat listener);
    void start();
    void stop();
}
