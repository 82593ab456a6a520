/*
 * Layout dependency node for one dimension, typed horizontal when its run is a HorizontalLayoutRun
 * and vertical otherwise.
 */
package unnamed;

import java.util.ArrayList;

public class DimensionConstraintHelper extends ResolvableNode {
    public int maxCount;

    public DimensionConstraintHelper(WidgetLayoutRun run) {
        super(run);
        if (run instanceof HorizontalLayoutRun) {
            this.anchorType = AnchorType.HORIZONTAL_DIMENSION;
        } else {
            this.anchorType = AnchorType.VERTICAL_DIMENSION;
        }
    }

    @Override
    public final void resolve(int value) {
        // Resolution happens once: later calls are ignored, so the first value is kept and
        // dependents are notified only once.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (DependencyListener dependent : (ArrayList<DependencyListener>) this.dependents) {
            dependent.update(dependent);
        }
    }
}
