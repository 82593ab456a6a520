/*
 * Thin static wrappers that build adaptive launcher icons: one pairs a foreground and a background
 * drawable into an AdaptiveIconDrawable, and the other wraps a bitmap as an adaptive Icon.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconHelper {
   public static Drawable createAdaptiveDrawable(Drawable foreground, Drawable background) {
      return new AdaptiveIconDrawable(foreground, background);
   }

   public static Icon createAdaptiveIcon(Bitmap bitmap) {
      return Icon.createWithAdaptiveBitmap(bitmap);
   }
}
