/*
 * Immutable holder for two boolean values, fixed at construction and read through public fields.
 */
package unnamed;

public final class BooleanPair2 {
    public final boolean first;
    public final boolean second;

    public BooleanPair2(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
