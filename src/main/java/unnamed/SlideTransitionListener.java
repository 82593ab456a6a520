/*
 * Animator listener for a slide transition that drives one float Property of a view: it shows the
 * view when created, snaps the property to endValue on cancel or end, and swaps in pauseValue
 * while paused. finalVisibility is applied whenever the animation ends or pauses.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Property;
import android.view.View;

import com.softbox.iptv.R;

public final class SlideTransitionListener extends AnimatorListenerAdapter {
    public boolean cancelled = false;

    public float savedValue;
    public final Property property;
    public final float endValue;
    public final View view;
    public final float pauseValue;
    public final int finalVisibility;


    public SlideTransitionListener(View view, Property property, float endValue, float pauseValue,
                                   int finalVisibility) {
        this.property = property;
        this.view = view;
        this.endValue = endValue;
        this.pauseValue = pauseValue;
        this.finalVisibility = finalVisibility;
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        float[] translations = new float[2];
        translations[0] = this.view.getTranslationX();
        translations[1] = this.view.getTranslationY();
        this.view.setTag(R.id.lb_slide_transition_value, translations);
        this.property.set(this.view, this.endValue);
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            this.property.set(this.view, this.endValue);
        }
        this.view.setVisibility(this.finalVisibility);
    }

    @Override
    public final void onAnimationPause(Animator animation) {
        Property property = this.property;
        View view = this.view;
        // The property must yield a Float; its value is saved so onAnimationResume can put it
        // back.
        Float f2 = (Float) property.get(view);

        this.savedValue = f2.floatValue();

        property.set(view, this.pauseValue);
        this.view.setVisibility(this.finalVisibility);
    }

    @Override
    public final void onAnimationResume(Animator animation) {
        // Restores the value saved at pause; before any pause it holds 0.
        Float f2 = this.savedValue;
        this.property.set(this.view, f2);
        this.view.setVisibility(View.VISIBLE);
    }
}
