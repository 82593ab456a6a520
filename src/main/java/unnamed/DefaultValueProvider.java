/*
 * Kotlin Function0 that returns the value fixed at construction on every invoke call; the
 * constructor passes 0 to LambdaBase.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class DefaultValueProvider extends LambdaBase implements Function0 {
    final Object defaultValue;

    public DefaultValueProvider(Serializable defaultValue) {
        super(0);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        return this.defaultValue;
    }
}
