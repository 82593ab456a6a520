package unnamed;

/**
 * A binding without inputs that AppComponent takes from a static holder (the API helpers' map values,
 * the defaults, the tints, the locks). The first commit records the holder's name but not what its
 * binding builds, so, like IndexedDependencyFactory, get() throws naming the holder.
 */
public final class UnrecordedFactory extends IndexedDependencyFactory {
    public final String holder;

    public UnrecordedFactory(String holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    protected Object build(int index) {
        throw new IllegalStateException(holder + ": the first commit does not record what this binding builds");
    }
}
