/*
 * Tests one Item2, returning true when the item is accepted.
 */
package unnamed;

public interface Predicate2 {
    boolean accept(Item2 item);
}
