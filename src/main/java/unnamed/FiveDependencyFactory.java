package unnamed;

/** A dependency-graph factory over 5 inputs (see IndexedDependencyFactory). */
public final class FiveDependencyFactory extends IndexedDependencyFactory {
    public FiveDependencyFactory(Object d0, Object d1, Object d2, Object d3, Object d4, int index) {
        super(index, d0, d1, d2, d3, d4);
    }
}
