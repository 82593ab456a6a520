package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** Written (no first-commit file holds it): a Kotlin predicate as a stream's Predicate; the kind tells the call sites apart. */
public final class IndexedPredicate implements Predicate {
    public final int kind;
    public final Function1 predicate;

    public IndexedPredicate(int kind, Function1 predicate) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) predicate.invoke(value);
    }
}
