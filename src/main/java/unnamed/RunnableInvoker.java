/*
 * A shared one-argument function that runs the Runnable it is given and returns Unit. An argument
 * that is not a Runnable throws ClassCastException before the null check, and a null argument
 * fails that check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RunnableInvoker extends LambdaBase implements Function1 {
    public static final RunnableInvoker INSTANCE = new RunnableInvoker();

    public RunnableInvoker() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Runnable runnable = (Runnable) obj;
        Intrinsics2.checkNotNullParameter(runnable, "obj");
        runnable.run();
        return Unit.INSTANCE;
    }
}
