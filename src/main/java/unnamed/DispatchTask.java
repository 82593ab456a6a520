/*
 * A single Runnable whose $type picks one of three jobs. Type 0 dispatches a state event to a
 * registry once, guarded by $dispatched. Type 1 re-posts itself on the next animation frame while
 * a swipe-dismiss drag helper keeps settling. Any other type calls the panel host's handler with
 * the stored item and flag.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class DispatchTask implements Runnable {
    public final int $type;
    public final Object $target;
    public final Object $payload;
    public boolean $dispatched;

    public DispatchTask(int type, Object target, Object payload, boolean dispatched) {
        this.$type = type;
        this.$target = target;
        this.$payload = payload;
        this.$dispatched = dispatched;
    }

    /**
     * Builds a type-0 task. The registry goes into $payload and the event into $target, the layout
     * that case 0 reads. $dispatched starts false.
     */
    public DispatchTask(StateRegistry registry, StateEvent event) {
        this.$type = 0;
        Support.checkParameter(registry, "registry");
        Support.checkParameter(event, "event");
        this.$payload = registry;
        this.$target = event;
    }

    @Override
    public final void run() {
        int type = this.$type;
        Object target = this.$target;
        Object payload = this.$payload;

        switch (type) {
            case 0:
                // deliver the event only once
                if (!this.$dispatched) {
                    ((StateRegistry) payload).dispatch((StateEvent) target);
                    this.$dispatched = true;
                }
                return;
            case 1:
                {
                    // keep re-posting while the drag helper is still settling
                    DragHelper helper = ((SwipeDismissBehavior) target).viewDragHelper;
                    // When there is no helper, or settle returns false, the task is not posted
                    // again, which ends the animation loop.
                    if (helper != null && helper.settle()) {
                        View view = (View) payload;
                        WeakHashMap views = ViewRegistry.VIEWS;
                        // Posting this same instance means the next frame runs case 1 again with
                        // the same view and behavior.
                        ViewPosting.postOnAnimation(view, this);
                    }
                    return;
                }
            default:
                PanelHost host = (PanelHost) target;
                ActionItem item = (ActionItem) payload;
                // In this branch run passes the flag unchanged and never sets it.
                boolean dispatched = this.$dispatched;
                host.handler.apply(item, dispatched);
                return;
        }
    }
}
