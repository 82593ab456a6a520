/*
 * Computes a fresh value on every invoke by passing the provider's d() and e() results to mo9.I.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComputeValue extends LambdaBase implements Function0 {
    final uv5 provider;

    public ComputeValue(uv5 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return mo9.I(this.provider.d(), this.provider.e());
    }
}
