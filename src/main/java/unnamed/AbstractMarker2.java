/*
 * Declares an empty abstract base type that holds no state and defines no behaviour.
 */
package unnamed;

public abstract class AbstractMarker2 {
}
