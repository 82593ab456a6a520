package unnamed;

/** A dependency-graph factory over 1 input (see IndexedDependencyFactory). */
public final class SingleDependencyFactory extends IndexedDependencyFactory {
    public SingleDependencyFactory(Object d0, int index) {
        super(index, d0);
    }
}
