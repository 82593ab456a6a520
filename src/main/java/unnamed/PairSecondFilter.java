/*
 * A shared predicate on android Pair values. It is true when the pair's second element is a
 * LocalDateKey or a subclass of it, and false for a null second.
 */
package unnamed;

import android.util.Pair;
import kotlin.jvm.functions.Function1;

public final class PairSecondFilter extends LambdaBase implements Function1 {

	public static final PairSecondFilter INSTANCE = new PairSecondFilter();

	public PairSecondFilter() {
		super(1);
	}

	public final Object invoke(Object obj) {
		Pair pair = (Pair) obj;
		// A null pair throws instead of returning false.
		Intrinsics2.checkNotNullParameter(pair, "i");
		return Boolean.valueOf(pair.second instanceof LocalDateKey);
	}
}
