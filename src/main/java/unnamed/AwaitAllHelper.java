package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllHelper {

    private volatile int notCompletedCount;
    public final EpgWorker[] deferreds;

    public static final AtomicIntegerFieldUpdater NOT_COMPLETED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AwaitAllHelper.class, "notCompletedCount");

    public AwaitAllHelper(EpgWorker[] deferreds) {
        this.deferreds = deferreds;
        this.notCompletedCount = deferreds.length;
    }
}
