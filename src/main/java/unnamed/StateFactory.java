/*
 * One-argument function that only null-checks its RefinementKey and builds a new ScopeState from
 * the outer ScopeProvider's fields.
 */
package unnamed;

public final class StateFactory extends LambdaBase implements SingleArgFunction {
    final ScopeProvider outer;

    public StateFactory(ScopeProvider provider) {
        super(1);
        outer = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics2.checkParameterNotNull((RefinementKey) obj, "it");
        ScopeProvider provider = outer;
        // The fourth argument is true exactly when provider.extra is non-null.
        return new ScopeState(provider.context, outer, provider.classSource, provider.extra != null, provider.mainScope);
    }
}
