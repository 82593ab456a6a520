/*
 * Resolves a string name to a ResourceEntry through its single lookup method.
 */
package unnamed;

public interface ResourceLookup {
    ResourceEntry lookup(String name);
}
