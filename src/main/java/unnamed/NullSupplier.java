package unnamed;

/**
 * Stateless, so the shared INSTANCE is enough. invoke always returns null.
 */
public final class NullSupplier extends bt5 implements pf4 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
