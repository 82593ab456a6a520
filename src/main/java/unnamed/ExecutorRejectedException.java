/*
 * Reports a rejected executor submission as a CronetException, keeping the message and the
 * RejectedExecutionException as the cause.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.CronetException;

public final class ExecutorRejectedException
extends CronetException {
    public ExecutorRejectedException(String message, RejectedExecutionException rejectedExecutionException) {
        super(message, rejectedExecutionException);
    }
}
