/*
 * Task whose run() performs one of several jobs, chosen by the type code fixed in the constructor,
 * casting owner and payload to match. Type 0 drops a pair from a JobManager and then either
 * rebuilds and releases lists or handles the pending engine job. Types 1 and 8 close a handle once
 * the owner is cancelled, and types 2 and 7 set an AtomicBoolean. Types 3 to 6 finish a Finishing
 * payload, and every other code also removes that payload from the owner's task deque. The
 * releaseList overrides do anything only for type 0.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchableTask extends Task {
    public final int type;
    public final Object owner;
    public final Object payload;

    public SwitchableTask(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0: {
                boolean remove;
                ArrayList list = null;
                ArrayList list1 = null;
                ArrayList list2 = null;
                ArrayList list3 = null;
                EngineJob engineJob = null;
                // The pair removal, and the decision on what follows, happen under the owner's
                // lock. The collected lists and job are then acted on after the lock is released.
                synchronized (this.owner) {
                    remove = ((JobManager) this.owner).pairs.remove((Pair) this.payload);
                    if (remove) {
                        // While other pairs remain, the three lists are rebuilt. Only when the set
                        // has become empty is the pending job picked up for handling below.
                        if (!((JobManager) this.owner).pairs.isEmpty()) {
                            JobManager jobManager = (JobManager) this.owner;
                            list3 = jobManager.buildList3();
                            list1 = jobManager.buildList1();
                            list2 = ((JobManager) this.owner).buildList2();
                        } else {
                            engineJob = ((JobManager) this.owner).pendingJob;
                        }
                    }
                }
                // Any of these lists can be null here, when the pair was absent or the set
                // emptied.
                EngineJob.releaseList3(list3);
                EngineJob.releaseList1(list1);
                EngineJob.releaseList2(list2);
                if (engineJob != null) {
                    // With the config enabled and the job not cancelled, the job's priority drops
                    // to LOW. Its callbacks are copied only when the priority actually changes;
                    // otherwise list stays null. A disabled config or a cancelled job is released
                    // instead.
                    if (((JobManager) this.owner).config.enabled && !engineJob.isCancelled()) {
                        Priority priority = Priority.LOW;
                        synchronized (engineJob) {
                            if (priority != engineJob.priority) {
                                engineJob.priority = priority;
                                list = new ArrayList(engineJob.callbacks);
                            }
                        }
                        EngineJob.releaseList1(list);
                    } else {
                        engineJob.release();
                    }
                }
                // The pair's first element is cancelled only if this run removed the pair, so a
                // second run for the same pair cancels nothing.
                if (remove) {
                    ((Cancelable) ((Pair) this.payload).first).cancel();
                    return;
                }
                return;
            }
            case 1: {
                CancellableHandleOwner handleOwner = (CancellableHandleOwner) this.owner;
                // The handle is closed only once the owner reports cancellation; a live owner's
                // handle stays open.
                if (handleOwner.isCancelled()) {
                    handleOwner.handle.close();
                    return;
                }
                return;
            }
            case 2:
                ((AtomicBoolean) this.payload).set(true);
                return;
            case 3:
            case 6:
                ((Finishing) this.payload).finish();
                return;
            case 4:
            case 5:
                ((Finishing) this.payload).finish();
                return;
            case 7:
                ((AtomicBoolean) this.payload).set(true);
                return;
            case 8: {
                CancellableResourceOwner resourceOwner = (CancellableResourceOwner) this.owner;
                if (resourceOwner.isCancelled()) {
                    resourceOwner.handle.close();
                    return;
                }
                return;
            }
            // Catches every type code outside 0 to 8, negatives included. It finishes the payload,
            // then removes that same object from the deque under the queue's lock.
            default: {
                ((Finishing) this.payload).finish();
                TaskQueue queue = (TaskQueue) ((TaskQueueHolder) this.owner).queue;
                Finishing finishing = (Finishing) this.payload;
                DequeTaskQueue taskQueue = (DequeTaskQueue) queue;
                synchronized (taskQueue) {
                    ((Deque) taskQueue.tasks).remove(finishing);
                }
                return;
            }
        }
    }

    @Override
    public void releaseList1() {
        // For type 0 this rebuilds the owner's first list and releases it; every other type
        // ignores the call, and the two overrides below follow the same pattern.
        switch (this.type) {
            case 0:
                EngineJob.releaseList1(((JobManager) this.owner).buildList1());
                return;
            default:
                return;
        }
    }

    @Override
    public void releaseList2() {
        switch (this.type) {
            case 0:
                EngineJob.releaseList2(((JobManager) this.owner).buildList2());
                return;
            default:
                return;
        }
    }

    @Override
    public void releaseList3() {
        switch (this.type) {
            case 0:
                EngineJob.releaseList3(((JobManager) this.owner).buildList3());
                return;
            default:
                return;
        }
    }
}
