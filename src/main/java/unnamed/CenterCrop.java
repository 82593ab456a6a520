/*
 * Builds a Fresco scale matrix that scales both axes by the larger of the two fit factors and
 * centers the image along the axis that then overflows the bounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Scales uniformly by the larger factor and centers the overflowing dimension.
 */
public final class CenterCrop extends ScalingUtils.AbstractScaleType {
    public static final CenterCrop INSTANCE = new CenterCrop();

    @Override
    public final void getTransformImpl(final Matrix matrix, final Rect rect, final int i, final int i2, final float n,
                                    final float n2, float n3, final float n4) {
        final float n5;
        final float n6;
        // Example: bounds 100x100 at (0,0), child 200x100, so n3 = 0.5 and n4 = 1; the scale
        // becomes 1 and x is offset by (100 - 200) * 0.5 = -50.
        if (n4 > n3) {
            final float left = rect.left;
            n5 = (rect.width() - i * n4) * 0.5f + left;
            n6 = rect.top;
            n3 = n4;
        }
        else {
            n5 = rect.left;
            n6 = rect.top + (rect.height() - i2 * n3) * 0.5f;
        }
        matrix.setScale(n3, n3);
        // Adding 0.5 before the int cast rounds non-negative offsets to the nearest pixel.
        matrix.postTranslate((int) (n5 + 0.5f), (int) (n6 + 0.5f));
    }

    @Override
    public final String toString() {
        return "center_crop";
    }
}
