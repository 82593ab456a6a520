/*
 * Function0 whose invoke reads this$0.holder.value at call time, so each call sees the owner's
 * current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackingValueSupplier extends LambdaBase implements Function0 {
    final ValueOwner this$0;

    public BackingValueSupplier(ValueOwner owner) {
        super(0);
        this.this$0 = owner;
    }

    @Override
    public final Object invoke() {
        return this.this$0.holder.value;
    }
}
