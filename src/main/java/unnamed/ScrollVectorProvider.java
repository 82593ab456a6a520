/*
 * Gives the unit vector toward target i: null when b.P.x() is 0, otherwise +1 or -1 on x when
 * manager.r is 0 and on y otherwise.
 */
package unnamed;

import android.graphics.PointF;

public final class ScrollVectorProvider extends fl4 {
    public final ll4 layoutManager;

    public ScrollVectorProvider(ll4 layoutManager) {
        super(layoutManager);
        this.layoutManager = layoutManager;
    }

    @Override
    public final PointF f(int i) {
        if (b.P.x() == 0) {
            return null;
        }
        ll4 manager = this.layoutManager;
        int start = tn8.N(manager.w(0));
        // For example, with start 10, i 4 and the flag clear, i < start, so position becomes -1.
        int position = 1;
        // flag 0x40000 reverses the comparison against the first child
        if ((manager.z & 0x40000) != 0 ? i > start : i < start) {
            position = -1;
        }
        if (manager.r == 0) {
            return new PointF((float) position, 0.0f);
        }
        return new PointF(0.0f, (float) position);
    }
}
