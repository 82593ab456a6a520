/*
 * Each invoke reads a() from the jm5 owner afresh and returns x8b.d of that value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SettingsStateProvider extends LambdaBase implements Function0 {
    final jm5 outer;

    public SettingsStateProvider(jm5 owner) {
        super(0);
        this.outer = owner;
    }

    @Override
    public final Object invoke() {
        return x8b.d(this.outer.a());
    }
}
