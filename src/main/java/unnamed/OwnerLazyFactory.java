package unnamed;

/**
 * Zero-argument function that builds a new PropertySetterCaller for the stored owner on every
 * invoke call.
 */
public final class OwnerLazyFactory extends LambdaBase implements Function0 {

    final PropertySetterImpl owner;

    public OwnerLazyFactory(final PropertySetterImpl owner) {
        super(0);

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new PropertySetterCaller(this.owner);
    }
}
