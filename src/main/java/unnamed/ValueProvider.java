/*
 * Single-method interface whose get returns an Object, with no stated contract.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
