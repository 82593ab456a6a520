package unnamed;

public final class VodSourceFactory extends LambdaBase implements StreamUrlSupplier {
    final VodProvider $vodProvider;
    final VodCategory $category;

    public VodSourceFactory(VodProvider vodProvider, VodCategory category) {
        $vodProvider = vodProvider;
        $category = category;
        super(0);
    }

    /**
     * Builds a new VodSource on every call. Both captured values must be non-null or the checks
     * throw.
     */
    @Override
    public final Object invoke() {
        VodProvider vodProvider = $vodProvider;
        VodCategory category = $category;
        Intrinsics.checkNotNullParameter(vodProvider, "vodProvider");
        Intrinsics.checkNotNullParameter(category, "category");
        VodSource vodSource;
        vodSource = new VodSource(vodProvider, category);
        return vodSource;
    }
}
