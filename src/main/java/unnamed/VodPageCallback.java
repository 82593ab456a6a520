package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/**
 * VodCategoryPager's callbacks on the page it fetched: kind 0 logs it, kind 1 makes it a MoviePage. fetchVods gives
 * no total: a page with movies counts a page more to come, so the next page is asked for until one comes back empty.
 */
public final class VodPageCallback implements Consumer, Function {
    public final VodCategoryPager pager;
    public final int page;
    public final SortOption sortOption;
    public final int kind;

    public VodPageCallback(VodCategoryPager pager, int page, SortOption sortOption, int kind) {
        this.pager = pager;
        this.page = page;
        this.sortOption = sortOption;
        this.kind = kind;
    }

    @Override
    public void accept(Object movies) {
        Log2.logger.d("VOD page %d of %s (%s): %d movies", page, pager.category.getCategoryId(), sortOption, ((List) movies).size());
    }

    @Override
    public Object apply(Object movies) {
        List list = (List) movies;
        return new MoviePage(list, page * pager.pageSize + list.size() + (list.isEmpty() ? 0 : pager.pageSize));
    }
}
