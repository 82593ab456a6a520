package unnamed;

/** The owner of a bytes result (DelegatingHandler's other result kind). */
public interface ByteHandler {
}
