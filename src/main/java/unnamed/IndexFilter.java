/*
 * Single-method predicate deciding whether an integer index is accepted.
 */
package unnamed;

public interface IndexFilter {
    boolean accepts(int index);
}
