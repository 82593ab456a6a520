/*
 * Unchecked exception that can be built with no message, with a message, or with a message and an
 * IllegalArgumentException as its cause.
 */
package unnamed;

public final class UnexpectedStateException extends RuntimeException {

    public UnexpectedStateException() {
    }

    public UnexpectedStateException(String message) {
        super(message);
    }

    public UnexpectedStateException(String message, IllegalArgumentException e) {
        super(message, e);
    }
}
