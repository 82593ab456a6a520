package unnamed;

public final class SuspendContinuation extends ar1 {
	Object L$0;
	Object L$1;
	Object L$2;
	boolean Z$0;
	int label;
	Object result;

	public SuspendContinuation(xq1 continuation) {
		super(continuation);
	}

	@Override
	public final Object x(Object result) {
		this.result = result;
		// high bit marks the state machine as being resumed
		this.label |= 1 << 31;
		return CatchHelper.process(null, null, false, this);
	}
}
