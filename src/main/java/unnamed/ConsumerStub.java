/*
 * Callback that ignores its constructor arguments and only casts each input to ql.
 */
package unnamed;

public final class ConsumerStub implements g26 {

	public ConsumerStub(pl source, float scale) {
	}

	@Override
	public final void invoke(Object t) {
		((ql)t).getClass();
	}
}
