package unnamed;

import kotlin.collections.IndexedValue;

/** Whether an indexed row is the one with the id (kind 3: a category row of the picker). */
public final class IdMatchPredicate implements java.util.function.Predicate<Object> {
    public final long id;
    public final int kind;

    public IdMatchPredicate(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        return ((CategoryItem) ((IndexedValue<?>) obj).getValue()).getCategoryId() == id;
    }
}
