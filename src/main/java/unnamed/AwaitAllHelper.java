/*
 * Pairs an array of jobs with a counter of how many have not completed yet, starting at the array
 * length; the static field updater lets callers change that counter atomically on any instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllHelper {

    private volatile int notCompletedCount;
    public final kotlinx.coroutines.Job[] deferreds;

    /**
     * newUpdater finds the field by name through reflection, so notCompletedCount must stay a
     * volatile int with exactly this name, or class initialisation fails.
     */
    public static final AtomicIntegerFieldUpdater NOT_COMPLETED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AwaitAllHelper.class, "notCompletedCount");

    public AwaitAllHelper(kotlinx.coroutines.Job[] deferreds) {
        this.deferreds = deferreds;
        this.notCompletedCount = deferreds.length;
    }
}
