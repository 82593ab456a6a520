/*
 * Holds a Stream as a BaseStream delegate behind the StreamAdapter interface. The constructor
 * rejects null through Objects.requireNonNull with the message delegate.
 */
package unnamed;

import java.util.Objects;
import java.util.stream.BaseStream;
import java.util.stream.Stream;

public final class StreamWrapper implements StreamAdapter {
    public final BaseStream delegate;
    public StreamWrapper(Stream stream) {
        Objects.requireNonNull(stream, "delegate");
        this.delegate = stream;
    }

    // A null stream is wrapped as an empty one.
    public static StreamWrapper wrap(Stream stream) {
        // The recursive call always receives a non-null stream, so it recurses at most once.
        return stream != null ? new StreamWrapper(stream) : wrap(Stream.empty());
    }
}
