/*
 * Animator update listener whose behaviour depends on kind. With kind 0 it treats target as a
 * BottomSheetBehavior and copies the animated float into its sheet drawable's progress. With any
 * other kind it treats target as a TextInputLayout and passes the float to a helper on it.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class SheetAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Must match the target's type: 0 for a BottomSheetBehavior, anything else for a
     * TextInputLayout. A mismatch fails with ClassCastException on the first update.
     */
    public final int kind;

    public final Object target;

    public SheetAnimationUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SheetShapeDrawable drawable = ((BottomSheetBehavior) this.target).i;
                if (drawable != null) {
                    SheetShapeState state = drawable.state;
                    // The drawable is marked dirty and invalidated only when the progress actually
                    // changes. Nothing happens when the behavior has no drawable.
                    if (state.progress != value) {
                        state.progress = value;
                        drawable.dirty = true;
                        drawable.invalidateSelf();
                        break;
                    }
                }
                break;
            default:
                ((TextInputLayout) this.target).U0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
        }
    }
}
