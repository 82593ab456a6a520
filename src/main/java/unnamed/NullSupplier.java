/*
 * Provides a shared Function0 singleton, INSTANCE, whose invoke takes no argument and always
 * returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullSupplier extends LambdaBase implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
