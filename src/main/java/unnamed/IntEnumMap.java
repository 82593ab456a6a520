package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * The small steps of the search files' Rx chains, by kind (an R8-merged class; only the steps SearchMapper reads are
 * written): RESULT_FILTER keeps the connection's titles (VodItem) of a page its search gave, RESULT_MAPPER emits a
 * page's titles one by one.
 */
public final class IntEnumMap implements Function {
    public static final IntEnumMap RESULT_FILTER = new IntEnumMap(0);
    public static final IntEnumMap RESULT_MAPPER = new IntEnumMap(1);

    public final int kind;

    public IntEnumMap(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            List<Object> titles = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                if (item instanceof VodItem) {
                    titles.add(item);
                }
            }
            return titles;
        }
        return Flowable.fromIterable((Iterable<?>) value);
    }
}
