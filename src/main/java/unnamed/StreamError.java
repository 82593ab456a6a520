package unnamed;

/** A stream's failure as a ResultSubscriber gets it. */
public final class StreamError {
}
