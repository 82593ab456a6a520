/*
 * Adapts a ConnectionCodeHandler to a one-argument function: it casts the argument to NamedConfig,
 * rejects null, passes it to the handler and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final public class CallbackForwarder extends LambdaBase implements Function1 {
    final Function1 callback;
public CallbackForwarder(ConnectionCodeHandler callback) {
        super(1);
        this.callback = callback;
        }

         @Override
         public final Object invoke(Object config) {
        NamedConfig it = (NamedConfig) config;
        Intrinsics2.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
        }
        }
