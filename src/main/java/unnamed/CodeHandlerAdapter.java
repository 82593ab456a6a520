/*
 * One-argument function that casts its input to NamedConfig, rejects null, passes it to the stored
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CodeHandlerAdapter extends LambdaBase implements Function1 {
    final Function1 callback;

    public CodeHandlerAdapter(ConnectionCodeHandler callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        NamedConfig config = (NamedConfig) p1;
        Intrinsics2.checkNotNullParameter(config, "it");
        this.callback.invoke(config);
        return Unit.INSTANCE;
    }
}
