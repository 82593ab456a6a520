package unnamed;

/**
 * The dependency graph's factories (AppComponent builds them in its constructor and wraps most in
 * DoubleCheck): each holds what one binding is built from (providers, delegates, modules or plain values)
 * and an index that picks the binding; get() builds it. The first commit does not record which binding
 * most indices stood for: those throw IllegalStateException naming the factory and the index, so a
 * graph path that reaches one fails where it starts rather than with a wrong object.
 */
public abstract class IndexedDependencyFactory implements dagger.internal.Factory<Object> {
    protected final Object[] deps;
    public final int index;

    protected IndexedDependencyFactory(int index, Object... deps) {
        this.index = index;
        this.deps = deps;
    }

    /** The i-th input: a provider's (or delegate's) value, or the value itself. */
    protected Object dep(int i) {
        Object d = deps[i];
        return d instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) d).get() : d;
    }

    @Override
    public Object get() {
        return build(index);
    }

    /** Builds the binding that index stands for. */
    protected Object build(int index) {
        throw notRecorded();
    }

    protected final IllegalStateException notRecorded() {
        return new IllegalStateException(getClass().getSimpleName() + " " + index
                + ": the first commit does not record what this binding builds");
    }
}
