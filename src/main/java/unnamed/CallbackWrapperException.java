/*
 * Unchecked exception that wraps a Throwable raised inside a callback and records the
 * LifecycleEvent it belongs to. getCause returns the stored throwable.
 */
package unnamed;

public final class CallbackWrapperException extends RuntimeException {

    private final LifecycleEvent callbackName;
    private final Throwable cause;

    public CallbackWrapperException(final LifecycleEvent callbackName, final Throwable cause) {
        super(cause);
        // callbackName must be non-null, and the check throws before any field is set.
        Intrinsics.checkNotNullParameter(callbackName, "callbackName");

        this.callbackName = callbackName;
        this.cause = cause;
    }

    public final LifecycleEvent getCallbackName() {
        return this.callbackName;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
