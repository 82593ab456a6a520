package unnamed;

/** A dependency-graph factory over 6 inputs (see IndexedDependencyFactory). */
public final class SixDependencyFactory extends IndexedDependencyFactory {
    public SixDependencyFactory(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, int index) {
        super(index, d0, d1, d2, d3, d4, d5);
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected Object build(int index) {
        switch (index) {
            case 0:
                // provider43, what the player binding builds its engine from: the context, the error messages and the
                // lazies of the media session, audio focus, stream settings and HTTP stack, in PlayerFactory's order.
                return new PlayerFactory((android.content.Context) dep(0), (ErrorMessageProvider) dep(1), lazy(2), lazy(3), lazy(4), lazy(5));
            default:
                throw notRecorded();
        }
    }

    private dagger.Lazy lazy(int i) {
        return dagger.internal.DoubleCheck.lazy((javax.inject.Provider) deps[i]);
    }
}
