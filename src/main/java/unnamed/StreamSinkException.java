package unnamed;

/** A stream sink could not take its source or a chunk of the stream. */
public class StreamSinkException extends Exception {
    public StreamSinkException(String message) {
        super(message);
    }
}
