package unnamed;

import android.util.Pair;

public final class PairSecondFilter extends LambdaBase implements qf4 {

	public static final PairSecondFilter INSTANCE = new PairSecondFilter();

	public PairSecondFilter() {
		super(1);
	}

	/**
	 * True only when the pair's second is a LocalDateKey; the first is ignored.
	 */
	public final Object invoke(Object obj) {
		Pair pair = (Pair) obj;
		NullChecks.checkNotNullParameter(pair, "i");
		return Boolean.valueOf(pair.second instanceof LocalDateKey);
	}
}
