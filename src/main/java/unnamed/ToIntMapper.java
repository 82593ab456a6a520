package unnamed;

import java.util.function.ToIntFunction;

import kotlin.jvm.functions.Function1;

/** The merged ToIntFunction of CompatUtils.indexOfFirstMatch; kind 5 (the only one used) takes the int a Kotlin function gives. */
public final class ToIntMapper implements ToIntFunction<Object> {
    public final int kind;
    public final Object target;

    public ToIntMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int applyAsInt(Object item) {
        return ((Number) ((Function1) this.target).invoke(item)).intValue();
    }
}
