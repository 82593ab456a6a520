package unnamed;

import java.util.function.Predicate;

/** A predicate handed on (kind 17: a pong's changed-item filter). */
public final class PredicateWrapper implements Predicate<Object> {
    public final int kind;
    public final Predicate<Object> predicate;

    public PredicateWrapper(int kind, Predicate<Object> predicate) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public boolean test(Object item) {
        return predicate.test(item);
    }
}
