/*
 * IOException that carries an integer reason code along with the usual message and cause. The four
 * constructors cover each combination of these, and the reason is final, so it is fixed when the
 * exception is created.
 */
package unnamed;

import java.io.IOException;

public class ErrorReasonException extends IOException {
    @Deprecated
    public static final int POSITION_OUT_OF_RANGE = 2008;
    public final int reason;

    public ErrorReasonException(int reason) {
        this.reason = reason;
    }

    public ErrorReasonException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public ErrorReasonException(String message, int reason) {
        super(message);
        this.reason = reason;
    }

    public ErrorReasonException(int reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}
