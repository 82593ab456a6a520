/*
 * Listens to an animation and, when it ends, posts a DispatchRunnable2 carrying 3, the view and
 * the AnimationInfoHolder to the EffectsController's handler, so follow-up work leaves the
 * animation callback. Start and end also turn the EffectOperation into a string when
 * FragmentLogging reports level 2 as loggable. Repeat events do nothing beyond the null check on
 * the animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import java.util.Objects;

public final class AnimationCallbackListener implements Animation.AnimationListener {
    /**
     * The operation this listener was created for, read only for the level-2 logging branch.
     */
    public final EffectOperation tag;
    public final EffectsController host;
    public final View view;
    public final AnimationInfoHolder callback;

    public AnimationCallbackListener(View view, AnimationInfoHolder animationInfoHolder, EffectsController effectsController, EffectOperation effectOperation) {
        this.tag = effectOperation;
        this.host = effectsController;
        this.view = view;
        this.callback = animationInfoHolder;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Intrinsics2.checkNotNullParameter(animation, "animation");
        EffectsController effectsController = this.host;
        // Posting hands the work to the controller's handler instead of running it inside
        // onAnimationEnd, so it runs after this callback has returned.
        effectsController.handler.post(new DispatchRunnable2(3, effectsController, this.view, this.callback));
        if (FragmentLogging.isLoggable(2)) {
            Objects.toString(this.tag);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics2.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        Intrinsics2.checkNotNullParameter(animation, "animation");
        if (FragmentLogging.isLoggable(2)) {
            Objects.toString(this.tag);
        }
    }
}
