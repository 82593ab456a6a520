/*
 * Three constants with no extra state; their ordinals run from 0 to 2 in declared order.
 */
package unnamed;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    Variance() {
    }
}
