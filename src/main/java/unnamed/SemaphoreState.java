/*
 * Non-blocking, non-reentrant lock on a GuardedState's state field. tryAcquire succeeds only when
 * the field is 0 and then sets it to -1. release sets it back to 0 without checking who acquired
 * it.
 */
package unnamed;

public final class SemaphoreState extends SyncStrategy {
    public SemaphoreState() {
        super(0);
    }

    @Override
    public final boolean tryAcquire(GuardedState target) {
        synchronized (target) {
            if (target.state != 0) {
                return false;
            }
            target.state = -1;
            return true;
        }
    }

    @Override
    public final void release(GuardedState target) {
        synchronized (target) {
            target.state = 0;
        }
    }
}
