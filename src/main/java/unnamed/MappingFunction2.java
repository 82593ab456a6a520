package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to java.util.function.Function by passing each argument straight to mapper.invoke.
 */
public final class MappingFunction2 implements Function
{
    public final int index;
    public final Function1 mapper;

    public MappingFunction2(final int index, final Function1 mapper) {
        this.index = index;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object o) {
        // Every index forwards to the wrapped function; the index only tells the call sites apart.
        return this.mapper.invoke(o);
    }
}
