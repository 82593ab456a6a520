package unnamed;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class VodCategoryPager extends SingleUseCase {
   public final CategoryProvider vodProvider;
   public final Category category;
   public final boolean adjustTotal;
   public final int pageSize;

   /**
    * Reads the provider's page size once, so pageSize does not follow later changes in the provider.
    */
   public VodCategoryPager(CategoryProvider vodProvider, Category category) {
      super();
      this.vodProvider = vodProvider;
      this.category = category;
      this.pageSize = vodProvider.pageSize();
      // A categoryId of exactly "0" marks the root category, whose reported total may be too high.
      this.adjustTotal = Intrinsics2.areEqual(category.getCategoryId(), "0");
   }

   /**
    * Returns the key after the anchored page's previous key when it has one, otherwise the key
    * before its next key. For example, prevKey 4 gives 5 and nextKey 2 gives 1. Returns null when
    * there is no anchor or no page.
    */
   @Override
   public final Object getRefreshKey(PagingState state) {
      Integer anchorPosition = state.getAnchorPosition();
      if (anchorPosition != null) {
         PagingSource.LoadResult.Page page = state.closestPageToPosition(anchorPosition);
         if (page != null) {
            Integer prevKey = (Integer) page.getPrevKey();
            Integer nextKey = (Integer) page.getNextKey();
            if (prevKey != null) {
               return prevKey.intValue() + 1;
            }

            if (nextKey != null) {
               return nextKey.intValue() - 1;
            }
         }
      }

      return null;
   }

   @Override
   public final Single loadSingle(PagingSource.LoadParams params) {
      Integer key = (Integer) params.getKey();
      int pageIndex;
      // A null key is the initial load and starts at page 0.
      if (key == null) {
         pageIndex = 0;
      } else {
         pageIndex = key.intValue();
      }

      Category category = this.category;
      SortOption sortOption = category.getSortOption();
      // Fetches on Schedulers.io(). Each callback receives the same pageIndex so its results match the
      // request. (An empty page for no answer: fetchVods gives it, a MoviePage with the server's total.)
      Single single = this.vodProvider.fetchVods(category.getPortalId(), category.getCategoryId(), pageIndex, sortOption).subscribeOn(Schedulers.io()).map(new PageMapper(pageIndex, 1, this)).onErrorReturn(new VodPageFallback(this, pageIndex));
      return single;
   }
}
