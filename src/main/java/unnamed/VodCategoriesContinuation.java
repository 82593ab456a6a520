/*
 * Kotlin continuation for loadVodCategories. On resume it stores the result, sets the sign bit of
 * label to mark the call as a resumption, and re-enters loadVodCategories with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodCategoriesContinuation extends ContinuationImpl {

	Object result;
	int label;
	final StalkerBaseProvider provider;

	public VodCategoriesContinuation(StalkerBaseProvider stalkerBaseProvider, Continuation continuation) {
		super(continuation);
		provider = stalkerBaseProvider;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		result = object;
		VodCategoriesContinuation continuation = this;
		label = label | 0x80000000;
		return StalkerBaseProvider.loadVodCategories(provider, continuation);
	}
}
