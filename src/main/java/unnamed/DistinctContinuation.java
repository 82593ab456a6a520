/*
 * Suspension state for DistinctFlowCollector.emit. L$0, L$1 and label keep its locals and resume
 * point between suspensions; on resume this stores the result and re-enters emit with a null
 * value, so emit restores everything from this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DistinctContinuation extends ContinuationImpl {
	Object L$0;
	Object L$1;
	int label;
	Object result;
	final DistinctFlowCollector owner;

	public DistinctContinuation(DistinctFlowCollector owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// high bit marks the state machine as being resumed
		this.label |= 1 << 31;
		return this.owner.emit(null, this);
	}
}
