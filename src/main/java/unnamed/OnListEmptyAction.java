/*
 * Zero-argument function bound to a ModuleConstants receiver; each call runs select(null) on that
 * receiver and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnListEmptyAction extends ProxyFunctionReference implements Function0 {
    public OnListEmptyAction(Object obj) {
        super(0, obj, ModuleConstants.class, "onListEmpty", "onListEmpty()V");
    }

    public final Object invoke() {
        ModuleConstants moduleConstants = (ModuleConstants) this.receiver;
        moduleConstants.select(null);
        return Unit.INSTANCE;
    }
}
