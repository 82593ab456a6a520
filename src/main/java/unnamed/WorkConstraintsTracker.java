/*
 * Decides whether work may run by consulting seven constraint watchers built from one TrackerSet,
 * and keeps their tracked work specs and their listener in step. Each public method holds the
 * shared lock, so checks, replacements and resets never overlap one another. isWorkAllowed rejects
 * a spec that some watcher lists while that watcher holds a current value it judges valid.
 * replaceWorkSpecs detaches all watchers, gives each the new specs and reattaches this tracker.
 * reset empties each watcher's matches and notifies its owner.
 */
package unnamed;

import java.util.ArrayList;

public final class WorkConstraintsTracker {

    public final WorkConstraintsCallback callback;
    public final ConstraintWatcher[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(TrackerSet trackerSet, WorkConstraintsCallback workConstraintsCallback) {
        Intrinsics2.checkNotNullParameter(trackerSet, "trackers");
        // The network tracker backs four watchers: TrackerConstraint kinds 2 and 3, a
        // NetworkConstraint and a NetworkRoamingConstraint. The storage and charging trackers use
        // kinds 0 and 4.
        ConstraintWatcher[] constraintControllerArr = {new TrackerConstraint((NetworkTracker) trackerSet.storageTracker, 0), new TrackerConstraint((BatteryState) trackerSet.batteryTracker), new TrackerConstraint((NetworkTracker) trackerSet.chargingTracker, 4), new TrackerConstraint((NetworkTracker) trackerSet.networkTracker, 2), new TrackerConstraint((NetworkTracker) trackerSet.networkTracker, 3), new NetworkConstraint((NetworkTracker) trackerSet.networkTracker), new NetworkRoamingConstraint((NetworkTracker) trackerSet.networkTracker)};
        this.callback = workConstraintsCallback;
        this.constraintControllers = constraintControllerArr;
        this.lock = new Object();
    }

    public final boolean isWorkAllowed(String workSpecId) {
        Intrinsics2.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (this.lock) {
            ConstraintWatcher[] constraintControllerArr = this.constraintControllers;
            int length = constraintControllerArr.length;
            boolean allowed = false;
            int i = 0;
            ConstraintWatcher constraintController;
            // Find the first controller that currently blocks this work spec.
            while (true) {
                if (i >= length) {
                    constraintController = null;
                    break;
                }
                constraintController = constraintControllerArr[i];
                constraintController.getClass();
                Object value = constraintController.currentValue;
                // A watcher with no current value never blocks, whatever specs it lists.
                if (value != null && constraintController.isValid(value) && constraintController.workSpecIds.contains(workSpecId)) {
                    break;
                }
                i++;
            }
            if (constraintController != null) {
                Logger2 logger = Logger2.get();
                int tag = TrackerConstants.TAG;
                logger.getClass();
            }
            // Example: if the second watcher's value is valid and it lists "w1",
            // isWorkAllowed("w1") is false while "w2" stays allowed.
            if (constraintController == null) {
                allowed = true;
            }
            return allowed;
        }
    }

    public final void replaceWorkSpecs(Iterable iterable) {
        Intrinsics2.checkNotNullParameter(iterable, "workSpecs");
        synchronized (this.lock) {
            ConstraintWatcher[] constraintControllerArr = this.constraintControllers;
            int count = constraintControllerArr.length;
            for (int i = 0; i < count; i++) {
                ConstraintWatcher constraintController = constraintControllerArr[i];
                // In the first pass, each attached watcher is detached and updated with a null
                // listener, so the replace calls below run with no listener set.
                if (constraintController.listener != null) {
                    constraintController.listener = null;
                    constraintController.update(null, constraintController.currentValue);
                }
            }
            ConstraintWatcher[] constraintControllerArr2 = this.constraintControllers;
            int count2 = constraintControllerArr2.length;
            for (int i = 0; i < count2; i++) {
                constraintControllerArr2[i].replace(iterable);
            }
            ConstraintWatcher[] constraintControllerArr3 = this.constraintControllers;
            int count3 = constraintControllerArr3.length;
            for (int i = 0; i < count3; i++) {
                ConstraintWatcher constraintController2 = constraintControllerArr3[i];
                // In the last pass, this tracker becomes each watcher's listener, and update is
                // called with the watcher's current value.
                if (constraintController2.listener != this) {
                    constraintController2.listener = this;
                    constraintController2.update(this, constraintController2.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            ConstraintWatcher[] constraintControllerArr = this.constraintControllers;
            int count = constraintControllerArr.length;
            for (int i = 0; i < count; i++) {
                ConstraintWatcher constraintController = constraintControllerArr[i];
                ArrayList matches = constraintController.matches;
                // Watchers with no matches are skipped, so their owners get no change
                // notification.
                if (!matches.isEmpty()) {
                    matches.clear();
                    constraintController.owner.notifyChanged(constraintController);
                }
            }
        }
    }
}
