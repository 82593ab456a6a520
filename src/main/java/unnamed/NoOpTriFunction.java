/*
 * Shared three-argument Kotlin function that ignores all of its arguments and returns Unit.
 * INSTANCE lets callers reuse one object instead of allocating a new one.
 */
package unnamed;

public final class NoOpTriFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final NoOpTriFunction INSTANCE = new NoOpTriFunction();

    public NoOpTriFunction() {
        super(3);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return kotlin.Unit.INSTANCE;
    }
}
