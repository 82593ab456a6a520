/*
 * Forwards to Typeface.create with a base family, a numeric weight and b2 as the italic flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceCompat {
    public static Typeface createTypeface(Typeface typeface, int weight, boolean b2) {
        return Typeface.create(typeface, weight, b2);
    }
}
