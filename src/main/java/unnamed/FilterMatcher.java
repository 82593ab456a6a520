package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** The merged Predicate of CompatUtils.indexOfFirstMatch; kind 13 (the only one used) asks a Kotlin function for the answer. */
public final class FilterMatcher implements Predicate<Object> {
    public final int kind;
    public final Object target;

    public FilterMatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object item) {
        return (Boolean) ((Function1) this.target).invoke(item);
    }
}
