/*
 * Adds no members of its own to BaseInterface.
 */
package unnamed;

public interface EmptyMarker3 extends BaseInterface {}
