/*
 * Pre-draw listener that runs a two-frame sequence on an anchor view. First it marks the callback
 * ready and invalidates the view, then on the next pass it runs the action and unregisters itself,
 * moving state from 0 to 1 to 2. If the owner fragment has no root view or context, it unregisters
 * at once and lets drawing go ahead.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAnimationListener implements ViewTreeObserver.OnPreDrawListener {

    public final BaseFragment owner;

    public final View anchorView;

    public final Runnable action;

    public final AnimationCallback callback;

    public int state;

    public PreDrawAnimationListener(BaseFragment owner, PendingAction action, AnimationCallback callback, View view) {
        this.owner = owner;
        this.anchorView = view;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {
        FragmentCore owner = this.owner;
        View view = owner.rootView;
        View view2 = this.anchorView;
        if (view == null || owner.getContext() == null) {
            view2.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        }
        if (this.state == 0) {
            this.callback.setReady(true);
            view2.invalidate();
            this.state = 1;
        } else if (this.state == 1) {
            action.run();
            view2.getViewTreeObserver().removeOnPreDrawListener(this);
            this.state = 2;
        }
        // Returning false cancels the current draw pass. Together with the invalidate call, this
        // makes the view draw again after setReady before the action runs.
        return false;
    }
}
