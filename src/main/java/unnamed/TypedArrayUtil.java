/*
 * Returns the value type of the TypedArray entry at index i by delegating to TypedArray.getType.
 */
package unnamed;

import android.content.res.TypedArray;

public abstract class TypedArrayUtil {
    public static int getType(TypedArray typedArray, int i) {
        return typedArray.getType(i);
    }
}
