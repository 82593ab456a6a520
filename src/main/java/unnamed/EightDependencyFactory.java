package unnamed;

/** A dependency-graph factory over 8 inputs (see IndexedDependencyFactory). */
public final class EightDependencyFactory extends IndexedDependencyFactory {
    public EightDependencyFactory(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, Object d6, Object d7, int index) {
        super(index, d0, d1, d2, d3, d4, d5, d6, d7);
    }
}
