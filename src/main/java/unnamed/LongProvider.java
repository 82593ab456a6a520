/*
 * Supplies one long value through getValue.
 */
package unnamed;

public interface LongProvider {
    long getValue();
}
