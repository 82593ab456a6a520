package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class VodCategoryPager extends SingleUseCase {
   public final CategoryProvider vodProvider;
   public final VodCategory category;
   public final boolean isRootCategory;
   public final int itemCount;

   /**
    * Reads the provider count once, so itemCount does not follow later changes in the provider.
    */
   public VodCategoryPager(CategoryProvider vodProvider, VodCategory category) {
      super();
      this.vodProvider = vodProvider;
      this.category = category;
      this.itemCount = vodProvider.count();
      // A categoryId of exactly "0" marks the root category.
      this.isRootCategory = Checks.areEqual(category.categoryId, "0");
   }

   /**
    * Returns the key after the anchored page when maxIndex is present, otherwise the key before
    * it. For example, maxIndex 4 gives 5 and minIndex 2 gives 1. Returns null when there is no
    * anchor or no page.
    */
   @Override
   public final Object getAdjacentKey(PagingState state) {
      Integer anchorPosition = state.anchorPosition;
      if (anchorPosition != null) {
         Page page = state.findPageForIndex(anchorPosition);
         if (page != null) {
            Integer maxIndex = (Integer) page.maxIndex;
            Integer minIndex = (Integer) page.minIndex;
            if (maxIndex != null) {
               return maxIndex.intValue() + 1;
            }

            if (minIndex != null) {
               return minIndex.intValue() - 1;
            }
         }
      }

      return null;
   }

   @Override
   public final Single loadSingle(LoadParams params) {
      Integer key = (Integer) params.build();
      int pageIndex;
      // A null key is the initial load and starts at page 0.
      if (key == null) {
         pageIndex = 0;
      } else {
         pageIndex = key.intValue();
      }

      VodCategory category = this.category;
      SortOption sortOption = category.sortOption;
      // Fetches on Schedulers.c. Each callback receives the same pageIndex and sortOption so its
      // results match the request.
      Single single = this.vodProvider.fetchVods(category.providerId, category.categoryId, pageIndex, sortOption).X(Schedulers.c).g(new VodPageCallback(this, pageIndex, sortOption, 0)).m(new VodPageCallback(this, pageIndex, sortOption, 1)).T(new ConstantResult(DefaultJsSource.INSTANCE, 0)).m(new PageResultMapper(pageIndex, 1, this)).p(new VodPageFallback(this, pageIndex));
      return single;
   }
}
