package unnamed;

/** A dependency-graph factory over 4 inputs (see IndexedDependencyFactory). */
public final class FourDependencyFactory extends IndexedDependencyFactory {
    public FourDependencyFactory(Object d0, Object d1, Object d2, Object d3, int index) {
        super(index, d0, d1, d2, d3);
    }
}
