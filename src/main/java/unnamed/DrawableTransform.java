/*
 * Contract for an object that exposes a drawable and wraps a given child drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableTransform {
   Drawable getDrawable();

   Drawable wrapDrawable(Drawable child);
}
