/*
 * ViewModel that exposes a paged Flow for one category. The page size comes from the provider, the
 * prefetch distance is 0 and placeholders are enabled; pages are loaded by a source from
 * VodSourceFactory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class VodPagingFactory extends ViewModel {
   public final Flow pagingFlow;

   public VodPagingFactory(final CategoryProvider vodProvider, Category category) {
      super();
      Intrinsics.checkNotNullParameter(vodProvider, "vodProvider");
      Intrinsics.checkNotNullParameter(category, "category");
      PagingConfig config = new PagingConfig(vodProvider.pageSize(), 0, true);
      // The Flow is created once at construction and held for the ViewModel's lifetime.
      this.pagingFlow = new Pager(config, null, new VodSourceFactory(vodProvider, category)).getFlow();
   }
}
