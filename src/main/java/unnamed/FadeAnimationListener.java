package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * The end of a fade that ViewAnimationUtils.applyVisibility started: the faded view (found by its running
 * animation) gets its final visibility, GONE for kind 0 (fade out), VISIBLE for kind 1 (fade in), and leaves
 * the running animations.
 */
public final class FadeAnimationListener implements Animation.AnimationListener {

    public final int kind;

    public FadeAnimationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ViewAnimationUtils.findGroupByAnimation(animation).ifPresent(view -> {
            ((View) view).setVisibility(this.kind == 0 ? View.GONE : View.VISIBLE);
            ViewAnimationUtils.cancelAnimation((View) view);
        });
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
