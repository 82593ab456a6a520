/*
 * Immutable holder that pairs an arbitrary value with an int index.
 */
package unnamed;

public final class ValueHolder extends HolderBase {

    public final int index;

    public final Object value;

    public ValueHolder(Object value, int index) {
        super();
        this.index = index;
        this.value = value;
    }
}
