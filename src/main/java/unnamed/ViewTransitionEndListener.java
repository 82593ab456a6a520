/*
 * Completes a view's animated transition inside a container. When the animator ends, the view's
 * transition is ended on the host container, the target visibility from the state is applied when
 * the animate flag is set, and then the callback is told the transition is over.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class ViewTransitionEndListener extends AnimatorListenerAdapter {
    public final TransitionHost host;
    public final View view;
    public final boolean animate;
    public final TransitionState state;
    public final TransitionCallback callback;

    public ViewTransitionEndListener(TransitionHost transitionHost, View view, boolean animate, TransitionState transitionState, TransitionCallback resetTransition) {
        super();
        this.host = transitionHost;
        this.view = view;
        this.animate = animate;
        this.state = transitionState;
        this.callback = resetTransition;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics2.checkNotNullParameter(animation, "anim");
        ViewGroup viewGroup = this.host.container;
        final View view = this.view;
        // This runs first, so the visibility change and the callback happen only after the
        // container has ended the view's transition.
        viewGroup.endViewTransition(view);
        boolean z = this.animate;
        final TransitionState transitionState = this.state;
        // Without animate, the view's visibility is left as it is and only the callback runs.
        if (z) {
            ViewVisibility visibility = transitionState.visibility;
            View viewToAnimate = this.view;
            Intrinsics2.checkNotNullExpressionValue(viewToAnimate, "viewToAnimate");
            visibility.applyToView(viewToAnimate);
        }
        this.callback.onTransitionEnd();
        if (Logs.isLoggable(2)) {
            Objects.toString(transitionState);
        }
    }
}
