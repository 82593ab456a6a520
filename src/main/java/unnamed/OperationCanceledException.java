/*
 * Unchecked exception for a canceled operation, always carrying the same fixed message.
 */
package unnamed;

public final class OperationCanceledException extends RuntimeException {

    public OperationCanceledException() {
        super("The operation has been canceled.");
    }
}
