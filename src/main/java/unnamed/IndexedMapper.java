package unnamed;

import java.util.List;
import java.util.function.IntFunction;

import kotlin.collections.IndexedValue;

/** The merged IntFunction of CompatUtils.indexOfFirstMatch; kind 3 (the only one used) pairs an index with the list's item there. */
public final class IndexedMapper implements IntFunction<Object> {
    public final int kind;
    public final Object target;

    public IndexedMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(int index) {
        return new IndexedValue(index, ((List) this.target).get(index));
    }
}
