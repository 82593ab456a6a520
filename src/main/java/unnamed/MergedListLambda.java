/*
 * A no-argument function that builds one list from the two list suppliers on a MergedListSource.
 * Both suppliers are called again on each invocation, so the result reflects their current
 * contents.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function0;

public final class MergedListLambda extends LambdaBase implements Function0 {

	final MergedListSource source;

	public MergedListLambda(MergedListSource mergedListSource) {
		super(0);
		this.source = mergedListSource;
	}

	public final Object invoke() {
		gp5[] kPropertyArr = MergedListSource.delegatedProperties;
		gp5 kProperty = kPropertyArr[11];
		// first is invoked before second, so any side effects of the suppliers happen in that
		// order.
		Collection list = (Collection) this.source.first.invoke();
		gp5 kProperty2 = kPropertyArr[13];
		return CollectionUtils.plus((Iterable) ((Collection) this.source.second.invoke()), (Iterable) list);
	}
}
