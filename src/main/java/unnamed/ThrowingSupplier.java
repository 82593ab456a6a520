/*
 * A shared supplier whose get always throws IllegalStateException, so it never yields a value.
 */
package unnamed;

public final class ThrowingSupplier implements ValueSupplier {

    public static final ThrowingSupplier INSTANCE = new ThrowingSupplier();

    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}
