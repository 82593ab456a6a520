/*
 * Single-method interface exposing one value as an untyped Object.
 */
package unnamed;

public interface ValueHolder5 {
    Object getValue();
}
