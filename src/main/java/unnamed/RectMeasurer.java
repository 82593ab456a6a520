package unnamed;

import android.graphics.RectF;

/**
 * Single-method contract that computes a float measurement from a given RectF.
 */
public interface RectMeasurer {

    float measure(RectF rect);
}
