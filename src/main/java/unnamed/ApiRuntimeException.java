/*
 * Unchecked exception whose constructors each build the message for one failure shape: a plain
 * text or cause, or a fixed template for an invalid size, missing fields, a pool cap, an executor
 * or a request builder.
 */
package unnamed;

public class ApiRuntimeException extends RuntimeException {

    public ApiRuntimeException(String message, int code) {
        super(message);
    }

    public ApiRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiRuntimeException(Throwable cause) {
        super(cause);
    }

    /**
     * Only a boxed Integer argument selects this overload; a plain int goes to the constructor
     * below.
     */
    public ApiRuntimeException(Integer size) {
        super("Invalid size: " + size.toString());
    }

    public ApiRuntimeException(int kind) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public ApiRuntimeException(int hardCap, int usedSize, int freeSize, int requestSize) {
        super("Pool hard cap violation? Hard cap = " + hardCap + " Used size = " + usedSize + " Free size = " + freeSize + " Request size = " + requestSize);
    }

    /**
     * An argument whose static type is Exception binds here rather than to the Throwable overload,
     * so it gets the Executor message.
     */
    public ApiRuntimeException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }

    public ApiRuntimeException(String reason) {
        super("Invalid request builder: ".concat(reason));
    }
}
