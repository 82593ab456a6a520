package unnamed;

/**
 * The factory that apiResolverDelegate is bound from: seventeen inputs, among them the portal helpers' map
 * (input 2), the database (input 3), the category repository (input 12) and the movie repository (input 14).
 * Which of ApiManager's constructor arguments each other input is, is not recorded (see IndexedDependencyFactory).
 */
public final class ApiResolverFactory extends IndexedDependencyFactory {
    public ApiResolverFactory(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, Object d6, Object d7, Object d8, Object d9, Object d10, Object d11, Object d12, Object d13, Object d14, Object d15, Object d16) {
        super(0, d0, d1, d2, d3, d4, d5, d6, d7, d8, d9, d10, d11, d12, d13, d14, d15, d16);
    }
}
