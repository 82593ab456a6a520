/*
 * Six work states; isFinished is true only for SUCCEEDED, FAILED and CANCELLED.
 */
package unnamed;

public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    WorkState() {
    }

    public final boolean isFinished() {
        return (this == SUCCEEDED) || (this == FAILED) || (this == CANCELLED);
    }

}
