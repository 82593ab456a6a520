/*
 * Shared interpolator instances, plus a helper that maps a value in a range onto a span from start
 * to end and clamps it at both ends.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils2 {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowIn = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator fastOutLinearIn = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator linearOutSlowIn = new LinearOutSlowInInterpolator();
    static {
        new DecelerateInterpolator();
    }

    /**
     * Returns start at or below rangeMin and end at or above rangeMax. Between them it passes the
     * fraction to ArrayGrowth.lerp; for example, rangeMin 0.2, rangeMax 0.6 and value 0.4 give
     * 0.5. A non-NaN value reaches the division only when rangeMin < value < rangeMax, so the
     * divisor is then positive.
     */
    public static float clampedLerp(float start, float end, float rangeMin, float rangeMax, float value) {
        if (value <= rangeMin) {
            return start;
        }

        if (value >= rangeMax) {
            return end;
        }

        return ArrayGrowth.lerp(end, start, (value - rangeMin) / (rangeMax - rangeMin), start);
    }

}
