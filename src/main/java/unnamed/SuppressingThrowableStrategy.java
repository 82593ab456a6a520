/*
 * Attaches exception to cause as suppressed. It uses Throwable.addSuppressed when the SDK version
 * is unknown or at least 19, and otherwise falls back to the base strategy.
 */
package unnamed;

public class SuppressingThrowableStrategy extends ThrowableStrategy {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics2.checkNotNullParameter(cause, "cause");
        Intrinsics2.checkNotNullParameter(exception, "exception");
        Integer intVersion = SdkVersionHolder.sdkVersion;

        if (intVersion == null || intVersion >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
