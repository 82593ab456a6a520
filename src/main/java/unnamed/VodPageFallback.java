package unnamed;

import androidx.paging.PagingSource;
import io.reactivex.rxjava3.functions.Function;

/** VodCategoryPager's answer to a page that failed: it is logged and becomes paging's error result. */
public final class VodPageFallback implements Function {
    public final VodCategoryPager pager;
    public final int page;

    public VodPageFallback(VodCategoryPager pager, int page) {
        this.pager = pager;
        this.page = page;
    }

    @Override
    public Object apply(Object error) {
        Log2.logger.error((Throwable) error, "VOD page %d of %s failed", page, pager.category.getCategoryId());
        return new PagingSource.LoadResult.Error((Throwable) error);
    }
}
