package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * One class holds several attach-state listeners; the kind given at construction picks the branch.
 * Kind 1 (ViewAnimationUtils): a view leaving the window drops and cancels its running fade.
 */
public final class DetachStateListener implements View.OnAttachStateChangeListener {

    public final int kind;

    public DetachStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Animation animation = ViewAnimationUtils.cancelAnimation(view);
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
        }
    }
}
