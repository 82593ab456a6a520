/*
 * Predicate that accepts a value only when the mapper's predicate function returns true and the
 * filter then also accepts it; the filter is not called when the first check fails.
 */
package unnamed;

import java.util.function.Predicate;

public final class CombinedPredicate implements Predicate {

    public final ValueMapper2 mapper;
    public final Predicate filter;

    public CombinedPredicate(ValueMapper2 mapper, Predicate filter) {
        this.mapper = mapper;
        this.filter = filter;
    }

    @Override
    public final boolean test(Object t) {
        return mapper.predicate.apply(t)
                && filter.test(t);
    }
}
