/*
 * Adds no members of its own, so any CancellableJob implementation can implement it unchanged.
 */
package unnamed;

public interface AliasInterface extends CancellableJob {}
