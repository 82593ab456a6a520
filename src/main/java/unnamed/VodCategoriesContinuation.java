package unnamed;

public final class VodCategoriesContinuation extends ar1 {

	Object result;
	int label;
	final StalkerBaseProvider provider;

	public VodCategoriesContinuation(StalkerBaseProvider stalkerBaseProvider, xq1 continuation) {
		super(continuation);
		provider = stalkerBaseProvider;
	}

	@Override
	public final Object x(Object object) {
		result = object;
		VodCategoriesContinuation continuation = this;
		// Setting the high bit of label marks a resumption, so loadVodCategories reuses this
		// continuation together with result.
		label = label | 0x80000000;
		return StalkerBaseProvider.loadVodCategories(provider, continuation);
	}
}
