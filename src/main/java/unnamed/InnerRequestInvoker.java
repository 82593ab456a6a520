/*
 * Zero-argument function that makes its RequestSession resolve the session's state after it passes
 * through RequestUtils.withDefaults.
 */
package unnamed;

public final class InnerRequestInvoker extends LambdaBase implements Function0 {

	final RequestSession outer;


	public InnerRequestInvoker(RequestSession owner) {
		super(0);
		this.outer = owner;
	}

	@Override
	public final Object invoke() {
		RequestSession outerAccess = this.outer;
		return outerAccess.resolve(RequestUtils.withDefaults(outerAccess.state, null, 3));
	}
}
