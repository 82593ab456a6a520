/*
 * Zero-argument function that returns, unchanged on each call, the object passed to its
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SeedSupplier extends LambdaBase implements Function0 {
    final Object seed;

    public SeedSupplier(Object seed) {
        super(0);
        this.seed = seed;
    }

    @Override
    public final Object invoke() {
        return this.seed;
    }
}
