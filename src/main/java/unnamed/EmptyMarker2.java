/*
 * Declares a final class with no declared members or behaviour.
 */
package unnamed;

public final class EmptyMarker2 {
}
