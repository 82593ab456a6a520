/*
 * Accepts only the indices 1 and 2, through one shared stateless instance.
 */
package unnamed;

public final class AvailabilityPredicate implements IndexFilter {

    public static final AvailabilityPredicate INSTANCE = new AvailabilityPredicate();

    @Override
    public final boolean accepts(int num) {
        return num == 1 || num == 2;
    }
}
