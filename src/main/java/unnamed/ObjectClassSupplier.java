package unnamed;

/**
 * Shared Function0 that always returns Object.class.
 */
public final class ObjectClassSupplier extends LambdaBase implements Function0 {
    public static final ObjectClassSupplier INSTANCE = new ObjectClassSupplier();

    public ObjectClassSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Object.class;
    }
}
