/*
 * Forwards one activity lifecycle event, as a scheduled task, to the listener held in the owner's
 * LifecycleState. The constructor hands the owner's state and true to ScheduledTask and keeps the
 * activity and a type code. When execute runs, the type code picks the callback: 0 started, 1
 * resumed, 2 paused, 3 stopped. Each callback gets a new ActivityWrapper around the activity and
 * startElapsedMs, a value inherited from ScheduledTask.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleCallback extends ScheduledTask {
    public final int type;
    public final LifecycleOwner2 owner2;
    public final Activity activity;

    public ActivityLifecycleCallback(LifecycleOwner2 owner, Activity activity, int type) {
        // owner.state is cast to LifecycleState here and again on every callback, so the owner
        // must hold a LifecycleState.
        super((LifecycleState) owner.state, true);
        this.type = type;
        this.owner2 = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {

        // Values outside 0 to 3 fall into default, so a type of 4 or -1 reports the activity as
        // destroyed.
        switch (this.type) {

            case 0:

                // Each branch passes the listener to LazyKt.checkNotNull before calling it, so the
                // listener has to be set before the task executes.
                LazyKt.checkNotNull(((LifecycleState) this.owner2.state).listener);

                Activity activity = this.activity;
                ((LifecycleState) this.owner2.state).listener.onActivityStarted(new ActivityWrapper(activity), startElapsedMs);
                return;

            case 1:

                LazyKt.checkNotNull(((LifecycleState) this.owner2.state).listener);

                activity = this.activity;
                ((LifecycleState) this.owner2.state).listener.onActivityResumed(new ActivityWrapper(activity), startElapsedMs);
                return;

            case 2:

                LazyKt.checkNotNull(((LifecycleState) this.owner2.state).listener);

                activity = this.activity;
                ((LifecycleState) this.owner2.state).listener.onActivityPaused(new ActivityWrapper(activity), startElapsedMs);
                return;

            case 3:

                LazyKt.checkNotNull(((LifecycleState) this.owner2.state).listener);

                activity = this.activity;
                ((LifecycleState) this.owner2.state).listener.onActivityStopped(new ActivityWrapper(activity), startElapsedMs);
                return;

            default:

                LazyKt.checkNotNull(((LifecycleState) this.owner2.state).listener);

                activity = this.activity;
                ((LifecycleState) this.owner2.state).listener.onActivityDestroyed(new ActivityWrapper(activity), startElapsedMs);
        }
    }
}
