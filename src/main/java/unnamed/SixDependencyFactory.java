package unnamed;

/** A dependency-graph factory over 6 inputs (see IndexedDependencyFactory). */
public final class SixDependencyFactory extends IndexedDependencyFactory {
    public SixDependencyFactory(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, int index) {
        super(index, d0, d1, d2, d3, d4, d5);
    }
}
