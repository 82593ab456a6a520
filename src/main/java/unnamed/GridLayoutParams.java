/*
 * Layout params that add a span index and a span size to the base params. Each constructor lets
 * the base class build or copy its values, then sets spanIndex to -1 and spanSize to 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends BaseLayoutParams {
    public int spanIndex;
    public int spanSize;

    public GridLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.spanIndex = -1;
        this.spanSize = 0;
    }

    public GridLayoutParams(int width, int height) {
        super(width, height);
        this.spanIndex = -1;
        this.spanSize = 0;
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        this.spanIndex = -1;
        this.spanSize = 0;
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.spanIndex = -1;
        this.spanSize = 0;
    }
}
