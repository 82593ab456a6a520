/*
 * A no-argument function that passes the stored NamedConfig to the stored one-argument callback
 * when it is invoked, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker extends LambdaBase implements Function0 {

	final Function1 callback;

	final NamedConfig item;

	public CallbackInvoker(Function1 function1, NamedConfig visibleConfig) {
		// Arity 0 matches Function0: the config is captured now, and the callback runs only on
		// invoke.
		super(0);
		this.callback = function1;
		this.item = visibleConfig;
	}

	public final Object invoke() {
		this.callback.invoke(this.item);
		return Unit.INSTANCE;
	}
}
