/*
 * A Picker subtype whose subclasses decide whether another descriptor is of the same kind.
 */
package unnamed;

public abstract class AbstractDescriptor extends Picker {
    public abstract boolean isSameKind(AbstractDescriptor abstractDescriptor);
}
