package unnamed;

import kotlin.collections.IndexedValue;

/**
 * The category picker's mapping steps, chosen by kind: 8 a connection row to its id, 9 a stored category to its
 * list row, 10 an indexed row to its index.
 */
public final class MapperFunction implements java.util.function.Function<Object, Object> {
    public final int kind;

    public MapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 8:
                return ((EpgSettings) obj).id;
            case 9:
                return new CategoryItem((Category) obj);
            default:
                return ((IndexedValue<?>) obj).getIndex();
        }
    }
}
