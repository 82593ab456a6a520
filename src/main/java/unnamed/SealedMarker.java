/*
 * Abstract base with no members; it only gives subclasses a shared type.
 */
package unnamed;

public abstract class SealedMarker {}
