package unnamed;

/** A dependency-graph factory over 12 inputs (see IndexedDependencyFactory). */
public final class TwelveDependencyFactory extends IndexedDependencyFactory {
    public TwelveDependencyFactory(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, Object d6, Object d7, Object d8, Object d9, Object d10, Object d11, int index) {
        super(index, d0, d1, d2, d3, d4, d5, d6, d7, d8, d9, d10, d11);
    }
}
