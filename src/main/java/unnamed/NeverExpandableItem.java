/*
 * A MeasuredItem that always reports itself as not expandable and passes its measurement context
 * to the parent class.
 */
package unnamed;

public final class NeverExpandableItem extends MeasuredItem {
    @Override
    public final boolean isExpandable() {
        return false;
    }

    public NeverExpandableItem(MeasurementContext measurementContext) {
        super(measurementContext);
    }
}
