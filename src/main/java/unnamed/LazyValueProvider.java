/*
 * A no-argument function that, on each invoke, returns ScopeHelper.resolve applied to the stored
 * ScopeProvider.
 */
package unnamed;

public final class LazyValueProvider extends LambdaBase implements NullaryFunction {
    final ScopeProvider provider;

    public LazyValueProvider(ScopeProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return ScopeHelper.resolve(this.provider);
    }
}
