/*
 * Converts animator definitions into timing data for each property. fromResource inflates an
 * animator resource and passes the children of a top-level AnimatorSet, or the single animator, to
 * fromAnimators. fromAnimators requires each entry to be an ObjectAnimator. For each one it stores
 * the value holders and a TimingSpec (delay, duration, interpolator, repeat count and repeat mode)
 * under the animator's property name. Equality and hashing look only at the timings map, so two
 * instances with equal timings but different values compare equal.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public final class AnimatorTimings {

  /**
   * Holds the timing for each property name, filled by fromAnimators. equals, hashCode and
   * toString use this field and ignore values.
   */
  public final PropertyMap timings;

  public final PropertyMap values;

  public AnimatorTimings() {
    timings = new PropertyMap();
    values = new PropertyMap();
  }

  /**
   * Returns null in three cases: inflation throws, the loaded animator is null, or any child is
   * not an ObjectAnimator, because that IllegalArgumentException is caught here as well. A nested
   * AnimatorSet among the children is rejected the same way.
   */
  public static AnimatorTimings fromResource(Context context, int id) {
    try {
      Animator animator = AnimatorInflater.loadAnimator(context, id);
      if (animator instanceof AnimatorSet) {
        return fromAnimators(((AnimatorSet) animator).getChildAnimations());
      } else if (animator != null) {
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(animator);
        return fromAnimators(animators);
      }
    } catch (Exception e) {
      Integer.toHexString(id);
    }
    return null;
  }

  public static AnimatorTimings fromAnimators(ArrayList<Animator> animators) {
    AnimatorTimings array = new AnimatorTimings();
    int n = animators.size();

    for (int i = 0; i < n; ++i) {
      Animator animator = animators.get(i);
      if (animator instanceof ObjectAnimator == false) {
        throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
      }

      ObjectAnimator target = (ObjectAnimator) animator;
      array.values.put(target.getPropertyName(), target.getValues());

      String name = target.getPropertyName();
      long delay = target.getStartDelay();
      long duration = target.getDuration();
      TimeInterpolator interpolator = target.getInterpolator();

      // AccelerateDecelerate and missing interpolators both become DEFAULT. An interpolator of any
      // other unlisted type is kept as it is.
      if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
        interpolator = AnimationInterpolators.DEFAULT;
      } else if (interpolator instanceof AccelerateInterpolator) {
        interpolator = AnimationInterpolators.ACCELERATE;
      } else if (interpolator instanceof DecelerateInterpolator) {
        interpolator = AnimationInterpolators.DECELERATE;
      }

      TimingSpec timing = new TimingSpec(delay, duration, interpolator);
      timing.repeatCount = target.getRepeatCount();
      timing.repeatMode = target.getRepeatMode();

      array.timings.put(name, timing);
    }

    return array;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof AnimatorTimings == false) return false;
    AnimatorTimings t = (AnimatorTimings) o;
    return timings.equals(t.timings);
  }

  @Override
  public int hashCode() {
    return timings.hashCode();
  }

  @Override
  public String toString() {
    return "\n" + getClass().getName()
        + "{" + Integer.toHexString(System.identityHashCode(this))
        + " timings: " + this.timings
        + "}\n";
  }

}
