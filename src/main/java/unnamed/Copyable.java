/*
 * Marker interface with no members of its own that only extends Cloneable.
 */
package unnamed;

public abstract interface Copyable extends Cloneable {
}
