/*
 * Layout params that add six int fields for insets and gaps to BaseLayoutParams. Each constructor
 * only forwards to the superclass, so the fields start at 0 after construction.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends BaseLayoutParams {
    public int bottomInset;
    public int gapAfter;
    public int gapBefore;
    public int leftInset;
    public int rightInset;
    public int topInset;

    public GridLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GridLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
        super(-2, -2);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public GridLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public GridLayoutParams(BaseLayoutParams baseLayoutParams) {
        super(baseLayoutParams);
    }

    public GridLayoutParams(GridLayoutParams gridLayoutParams) {
        super(gridLayoutParams);
    }
}
