/*
 * Kotlin one-argument function that unwraps an IndexedValue and returns whether the stored
 * Predicate accepts the wrapped value, ignoring the index.
 */
package unnamed;

import java.util.function.Predicate;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

public final class FilterPredicateFunction extends LambdaBase implements Function1 {
    final Predicate<Object> filter;

    public FilterPredicateFunction(Predicate predicate) {
        // Arity 1, matching Function1.
        super(1);
        this.filter = predicate;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an IndexedValue, or this cast throws ClassCastException.
        IndexedValue item = (IndexedValue) o;
        Intrinsics2.checkNotNullParameter(item, "i");
        return this.filter.test(item.getValue());
    }
}
