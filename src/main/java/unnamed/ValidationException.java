/*
 * Unchecked exception built from a message, a cause or a ChannelKey; the ChannelKey form uses the
 * key's label as its message and keeps the key.
 */
package unnamed;

public final class ValidationException extends RuntimeException {
    private static final long serialVersionUID = -7805792737596582110L;
    private ChannelKey validationMessage;

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(Throwable th) {
        super(th);
    }

    public ValidationException(ChannelKey validationMessage) {
        super(validationMessage.label);
        this.validationMessage = validationMessage;
    }
}
