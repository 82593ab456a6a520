/*
 * Measures a rectangle as a fixed fraction of its shorter side. Equality and hashing use only
 * ratio.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class ProportionalSize implements RectMeasurer {
    public final float ratio;

    public ProportionalSize(float f) {
        this.ratio = f;
    }

    @Override
    public final float measure(RectF rectF) {
        // For example, ratio 0.5 on a 200 by 100 rect gives 100 times 0.5, which is 50.
        return Math.min(rectF.width(), rectF.height()) * this.ratio;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ProportionalSize) && this.ratio == ((ProportionalSize) obj).ratio;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
