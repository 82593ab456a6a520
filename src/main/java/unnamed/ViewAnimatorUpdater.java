/*
 * One animator update listener serving three animations, chosen by variant. Variant 0 scales the
 * delegate's view evenly on both axes, variant 1 sets its alpha, and any other variant sets alpha
 * on a fade delegate's view. Each variant expects the animator to produce Float values and the
 * delegate to be of the matching type; otherwise the casts fail.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final ViewAnimationDelegate delegate;

    public ViewAnimatorUpdater(ViewAnimationDelegate delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 0:
                ScaleFadeDelegate scaleDelegate = (ScaleFadeDelegate) this.delegate;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = scaleDelegate.view;
                // The same value on both axes keeps the view's proportions, so 0.5 halves both
                // width and height.
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            case 1:
                ScaleFadeDelegate alphaDelegate = (ScaleFadeDelegate) this.delegate;
                alphaDelegate.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                FadeDelegate fadeDelegate = (FadeDelegate) this.delegate;
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                fadeDelegate.view.setAlpha(floatValue2);
                return;
        }
    }
}
