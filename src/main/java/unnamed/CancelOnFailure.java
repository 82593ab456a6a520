/*
 * Kotlin one-argument callback that ignores its argument, cancels the captured ApiCall on every
 * call and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CancelOnFailure extends LambdaBase implements Function1 {
    final ApiCall call;

    public CancelOnFailure(ApiCall apiCall) {
        super(1);
        this.call = apiCall;
    }

    @Override
    public final Object invoke(Object obj) {
        this.call.cancel();
        return Unit.INSTANCE;
    }
}
