/*
 * Extends ScopedMarker2 and adds no members of its own.
 */
package unnamed;

public interface ScopedMarker extends ScopedMarker2 {
}
