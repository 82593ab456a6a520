package unnamed;

/** A dependency-graph factory over nine inputs, the graph's only one of its kind (see IndexedDependencyFactory). */
public final class NineDependencyFactory extends IndexedDependencyFactory {
    public NineDependencyFactory(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, Object d6, Object d7, Object d8) {
        super(0, d0, d1, d2, d3, d4, d5, d6, d7, d8);
    }
}
