/*
 * Declares two operations: cancelling, and moving to a given task id.
 */
package unnamed;

public interface Cancellable {
    void cancel();

    void seekTo(long taskId);
}
