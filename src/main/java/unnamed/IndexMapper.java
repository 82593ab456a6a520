package unnamed;

import java.util.List;

import kotlin.collections.IndexedValue;

/** The row at an index of a list, with its index (kind 2: the category picker's rows). */
public final class IndexMapper implements java.util.function.IntFunction<Object> {
    public final int kind;
    public final List<?> items;

    public IndexMapper(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object apply(int index) {
        return new IndexedValue<>(index, items.get(index));
    }
}
