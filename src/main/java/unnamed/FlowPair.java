/*
 * Immutable pair of a FlowItem and a ResponseHandle; neither is checked for null.
 */
package unnamed;

public final class FlowPair {
    public final FlowItem first;
    public final ResponseHandle second;
    public FlowPair(FlowItem first, ResponseHandle response) {
        this.first = first;
        this.second = response;
    }
}
