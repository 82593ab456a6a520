/*
 * Fresco scale type that stretches the image on each axis by the scale factors it is given and
 * then moves it to the top-left corner of the target rectangle.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class FitXyScaleType extends com.facebook.drawee.drawable.ScalingUtils.AbstractScaleType {
    public static final FitXyScaleType INSTANCE = new FitXyScaleType();

    @Override
    public final void getTransformImpl(Matrix matrix, Rect rect, int i, int i2, float f, float f2, float scaleX, float scaleY) {
        float left = rect.left;
        float top = rect.top;
        // Each axis takes its own factor, so the aspect ratio can change.
        matrix.setScale(scaleX, scaleY);
        int translateX = (int) (left + 0.5f);
        int translateY = (int) (top + 0.5f);
        matrix.postTranslate(translateX, translateY);
    }

    @Override
    public final String toString() {
        return "fit_xy";
    }
}
