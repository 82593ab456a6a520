/*
 * Counts success, failure and cancellation callbacks under one lock and completes resultFuture
 * once their total reaches expectedCount. A failure wins over a cancellation, which wins over
 * success. Only the last reported exception is kept as the cause.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

/** A composite listener that tracks the completion of multiple Task operations. */
public final class AllTasksCompletionListener implements
        SuccessListener, FailureListener, StateChangeListener {
    public final int expectedCount;
    public final TaskResult resultFuture;

    public final Object lock = new Object();

    public int successCount;
    public int failureCount;
    public int cancelledCount;
    public Exception failure;
    public boolean cancelled;

    public AllTasksCompletionListener(int expectedCount, TaskResult resultFuture) {
        this.expectedCount = expectedCount;
        this.resultFuture = resultFuture;
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            failure = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onStateChanged() {
        synchronized (lock) {
            cancelledCount++;
            cancelled = true;
            checkCompletion();
        }
    }

    /**
     * Callers must hold lock, as every callback in this class does. Example: expected 3 with two
     * successes and one failure sets an ExecutionException reading "1 out of 3 underlying tasks
     * failed". Callbacks past the expected count push the total beyond it, so the result is not
     * set again.
     */
    public final void checkCompletion() {
        // Only set the result when all expected tasks have reported.
        if (successCount + failureCount + cancelledCount == expectedCount) {
            if (failure != null) {
                resultFuture.setException(new ExecutionException(
                        failureCount + " out of " + expectedCount + " underlying tasks failed",
                        failure));
            } else if (cancelled) {
                resultFuture.cancel();
            } else {
                resultFuture.set(null);
            }
        }
    }
}
