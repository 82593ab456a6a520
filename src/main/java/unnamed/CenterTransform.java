/*
 * Centers the child in the parent rect at its natural size by setting only a translation; the
 * focus and scale arguments are ignored.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import com.facebook.drawee.drawable.ScalingUtils;

public final class CenterTransform extends ScalingUtils.AbstractScaleType {
   public static final CenterTransform INSTANCE = new CenterTransform();

    @Override
   public final void getTransformImpl(Matrix matrix, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY) {
      // Each offset is the parent start plus half the spare space plus 0.5, cast to int. A parent
      // 100 wide with a child 60 wide gives 20.5, which becomes 20. A child 110 wide gives -4.5,
      // which becomes -4, since the cast truncates toward zero.
      matrix.setTranslate((int)((float)parentRect.left + (float)(parentRect.width() - childWidth) * 0.5F + 0.5F), (int)((float)parentRect.top + (float)(parentRect.height() - childHeight) * 0.5F + 0.5F));
   }

   @Override
   public final String toString() {
      return "center";
   }
}
