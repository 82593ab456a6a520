package unnamed;

public final class CallbackInvoker extends LambdaBase implements pf4 {

	final qf4 callback;

	final NamedConfig item;

	/**
	 * Runs the callback with the captured item; the callback's return value is discarded.
	 */
	public CallbackInvoker(qf4 function1, NamedConfig visibleConfig) {
		super(0);
		this.callback = function1;
		this.item = visibleConfig;
	}

	public final Object invoke() {
		this.callback.invoke(this.item);
		return i5b.a;
	}
}
