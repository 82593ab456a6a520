/*
 * Runnable whose work depends on mode. Mode 0 reaches a scheduler through target and enqueues a
 * follow-up task that wraps this runnable. Any other mode hands both long values to N.MJcct7gJ.
 */
package unnamed;

import J.N;

public final class TaskRunnable3 implements Runnable {
    public final int mode;
    public final Object target;
    public final long value1, value2;

    /**
     * Argument order is value1, target, mode, value2.
     */
    public TaskRunnable3(long j, Object obj, int i, long j2) {
        this.mode = i;
        this.target = obj;
        this.value1 = j;
        this.value2 = j2;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                ThreadGuard guard = ((MeasurementContext) ((AuthorityDescriptor) ((ServiceHelper) this.target).secondary).owner).scheduler;
                MeasurementContext.checkInitialized(guard);
                guard.enqueue(new IndexedRunnable(this, 16));
                return;
            default:
                N.MJcct7gJ(this.value1, this.value2);
                return;
        }
    }
}
