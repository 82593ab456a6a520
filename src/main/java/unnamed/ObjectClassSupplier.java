/*
 * Shared zero-argument function that returns Object.class on every call.
 */
package unnamed;

public final class ObjectClassSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ObjectClassSupplier INSTANCE = new ObjectClassSupplier();

    public ObjectClassSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Object.class;
    }
}
