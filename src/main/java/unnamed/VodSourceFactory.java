package unnamed;

import kotlin.jvm.functions.Function0;

public final class VodSourceFactory extends LambdaBase implements Function0 {
    final CategoryProvider $vodProvider;
    final Category $category;

    public VodSourceFactory(CategoryProvider vodProvider, Category category) {
        super(0);
        $vodProvider = vodProvider;
        $category = category;
    }

    /**
     * Builds a new VodCategoryPager on every call. Both captured values must be non-null or the checks
     * throw.
     */
    @Override
    public final Object invoke() {
        CategoryProvider vodProvider = $vodProvider;
        Category category = $category;
        Intrinsics.checkNotNullParameter(vodProvider, "vodProvider");
        Intrinsics.checkNotNullParameter(category, "category");
        VodCategoryPager vodSource;
        vodSource = new VodCategoryPager(vodProvider, category);
        return vodSource;
    }
}
