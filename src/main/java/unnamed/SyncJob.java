/*
 * A job that always reports it handles exceptions. At construction it records whether any ancestor
 * reached through the parent-handle chain reports isParentless.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class SyncJob extends JobSupport {
    public final boolean parentless;

    public SyncJob(CancellableJob parent) {
        super(true);
        this.initParentJob(parent);
        AtomicReferenceFieldUpdater updater = JobSupport.stateUpdater;
        // After initParentJob, the state holds a ChildHandleNode only when a parent was attached;
        // without one the walk is skipped and the result is false.
        JobState state = (JobState) updater.get(this);
        ChildHandleNode handle = state instanceof ChildHandleNode ? (ChildHandleNode) state : null;
        if (handle != null) {
            JobSupport job = handle.getJob();
            // Walk up the parent chain until a job reports true or the chain ends
            while (true) {
                // For example, if parent A reports false and A's own parent B reports true, the
                // field becomes true after two steps. If the chain runs out first, it stays false.
                if (job.isParentless()) {
                    this.parentless = true;
                    return;
                }
                JobState jobState = (JobState) updater.get(job);
                ChildHandleNode jobHandle = jobState instanceof ChildHandleNode ? (ChildHandleNode) jobState : null;
                if (jobHandle == null) {
                    break;
                }
                job = jobHandle.getJob();
            }
        }
        this.parentless = false;
    }

    @Override
    public final boolean isParentless() {
        return this.parentless;
    }

    @Override
    public final boolean handlesException() {
        return true;
    }
}
