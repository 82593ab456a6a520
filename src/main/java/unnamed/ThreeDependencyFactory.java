package unnamed;

/** A dependency-graph factory over 3 inputs (see IndexedDependencyFactory). */
public final class ThreeDependencyFactory extends IndexedDependencyFactory {
    public ThreeDependencyFactory(Object d0, Object d1, Object d2, int index) {
        super(index, d0, d1, d2);
    }
}
