/*
 * Interface that only extends BaseInterface and adds no members of its own.
 */
package unnamed;

public interface ExtendedMarker
extends BaseInterface {
}
