package unnamed;

import java.util.function.Function;

/** A merged Function of SystemInfoProvider (in no file): kind 4, the one used, casts the value to the class. */
public final class ClassMapper implements Function<Object, Object> {
    public final Class<?> type;
    public final int kind;

    public ClassMapper(Class<?> type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        return type.cast(obj);
    }
}
