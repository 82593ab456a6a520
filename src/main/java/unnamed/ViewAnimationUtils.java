/*
 * Fades view groups in and out with alpha animations and tracks each group's running animation in
 * a WeakHashMap keyed by view. applyVisibility cancels any tracked animation first, then either
 * sets visibility directly or starts a fade and registers the shared detach listener.
 * cancelAnimation removes both the map entry and that listener. findGroupByAnimation searches the
 * tracked entries for one that matches an animation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.Optional;
import java.util.WeakHashMap;

public abstract class ViewAnimationUtils {
    public static final WeakHashMap animations = new WeakHashMap();
    public static final DetachStateListener detachListener = new DetachStateListener(1);

    public static Optional findGroupByAnimation(Animation animation) {
        UuidMatcher uuidMatcher = new UuidMatcher(animation, 3);
        WeakHashMap weakHashMap = animations;
        // Scans the map entries in turn and returns the first mapped match, or an empty Optional
        // if no entry passes the filter.
        return weakHashMap.entrySet().stream().filter(uuidMatcher).map(new FunctionMapper(12)).findFirst();
    }

    public static void applyVisibility(ViewGroup viewGroup, FadeTransition transition) {
        int i = transition.duration;
        int i2 = transition.visibility;

        Animation cancelAnimation = cancelAnimation(viewGroup);
        if (cancelAnimation != null) {
            // The listener is cleared first, so cancel does not deliver an end callback to the old
            // FadeAnimationListener.
            cancelAnimation.setAnimationListener(null);
            cancelAnimation.cancel();
        }
        // A duration of 0 applies the visibility at once, with no animation.
        if (i == 0) {
            viewGroup.setVisibility(i2);
            return;
        }

        DetachStateListener onAttachStateChangeListener = ViewAnimationUtils.detachListener;
        WeakHashMap weakHashMap = ViewAnimationUtils.animations;
        // A fade-out from alpha 1 to 0 starts only when the target is GONE and the view is not
        // already GONE.
        if (i2 == 8 && viewGroup.getVisibility() != 8) {
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(i);
            animation.setAnimationListener(new FadeAnimationListener(0));
            weakHashMap.put(viewGroup, animation);
            viewGroup.startAnimation(animation);
            viewGroup.addOnAttachStateChangeListener(onAttachStateChangeListener);
            return;
        }


        // INVISIBLE is applied at once, without a fade. GONE on a view that is already GONE
        // matches no branch and does nothing.
        if (i2 == 4) {
            viewGroup.setVisibility(i2);
            return;
        }
        if (i2 == 0) {
            // VISIBLE fades in from alpha 0 to 1.
            Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
            animation2.setDuration(i);
            animation2.setAnimationListener(new FadeAnimationListener(1));
            weakHashMap.put(viewGroup, animation2);
            viewGroup.startAnimation(animation2);
            viewGroup.addOnAttachStateChangeListener(onAttachStateChangeListener);
        }
    }

    public static Animation cancelAnimation(View view) {
        Animation animation = (Animation) animations.remove(view);
        // The detach listener is removed even when no animation was tracked.
        view.removeOnAttachStateChangeListener(detachListener);
        return animation;
    }
}
