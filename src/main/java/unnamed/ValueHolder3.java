/*
 * Immutable holder for one TransportRef set at construction.
 */
package unnamed;

public final class ValueHolder3 {
    public final TransportRef value;

    public ValueHolder3(TransportRef value) {
        this.value = value;
    }
}
