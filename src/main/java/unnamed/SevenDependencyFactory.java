package unnamed;

/** A dependency-graph factory over 7 inputs (see IndexedDependencyFactory). */
public final class SevenDependencyFactory extends IndexedDependencyFactory {
    public SevenDependencyFactory(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, Object d6, int index) {
        super(index, d0, d1, d2, d3, d4, d5, d6);
    }

    /** The factory over the seven dependencies that AppComponent.provideMediaCoordinator also reads. */
    public static SevenDependencyFactory create(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, Object d6) {
        return new SevenDependencyFactory(d0, d1, d2, d3, d4, d5, d6, -1);
    }
}
