/*
 * Cancels WorkManager work chains and then calls WorkerScheduler.schedule with the holder's
 * configuration, database and schedulers. Kind 0 cancels the chain for one UUID, and any other
 * kind takes the argument as a String and cancels the chain of each id that database.A().i returns
 * for it.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.UUID;

public final class WorkCancelRunnable
extends TaskRunnable {
    /**
     * A UUID for kind 0 and a String otherwise; any other type fails with ClassCastException in
     * compute.
     */
    public final Object argument;
    public final WorkManagerHolder workManager;
    public final int kind;

    @Override
    public final void compute() {
        switch (this.kind) {
            case 0: {
                TransactionalDatabase database = this.workManager.workDatabase;
                // m() in finally runs even when a cancellation throws, while s() is reached only
                // after every cancellation succeeds.
                database.c();
                try {
                    TaskRunnable.cancelWorkChain(this.workManager, ((UUID)this.argument).toString());
                    database.s();
                }
                finally {
                    database.m();
                }
                // Scheduling follows the finally block, so it is skipped if a cancellation threw.
                WorkerScheduler.schedule(this.workManager.configuration, this.workManager.workDatabase, this.workManager.schedulers);
                return;
            }
            default: {
                WorkDatabase database = this.workManager.workDatabase;
                database.c();
                try {
                    for (String id : (List<String>)database.A().i((String)this.argument)) {
                        TaskRunnable.cancelWorkChain(this.workManager, id);
                    }
                    database.s();
                }
                finally {
                    database.m();
                }
                WorkerScheduler.schedule(this.workManager.configuration, this.workManager.workDatabase, this.workManager.schedulers);
                return;
            }
        }
    }

    public WorkCancelRunnable(WorkManagerHolder workManagerHolder, Object argument, int kind) {
        this.kind = kind;
        this.workManager = workManagerHolder;
        this.argument = argument;
    }
}
