/*
 * Holds two boolean flags fixed at construction and read directly as public fields.
 */
package unnamed;

public final class BooleanPair {
    public final boolean first;
    public final boolean second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
