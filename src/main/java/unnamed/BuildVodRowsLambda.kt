/*
 * Turns a list of categories into leanback rows and adds them to the fragment's row adapter. Each
 * category gets a pager chosen by its subtype: recently watched, favorite and user categories read
 * from the movie repository for the portal id. All other categories page through the given
 * provider in the chosen sort order.
 */
package unnamed

import androidx.leanback.widget.HeaderItem
import com.quatetia.core.module.vod.activity.grid.VodGridFragment

internal suspend fun VodGridFragment.buildVodRows(
    lists: List<Category>,
    provider: CategoryProvider,
    portalId: Long,
    sortOption: SortOption
) {
    val rowsAdapter = mRowAdapter
    val wrappers = ArrayList<ClockedScheduler>(lists.size)
    for (category in lists) {
        val rowListAdapter = when (category.subtype) {
            CategorySubtype.RECENTLY_WATCHED -> RecentlyWatchedPager(
                viewLifecycleOwner,
                movieRepositoryLazy.get() as MovieRepository,
                moviePresenter,
                portalId,
                category
            )

            CategorySubtype.FAVORITE, CategorySubtype.USER -> FavoritesPager(
                viewLifecycleOwner,
                movieRepositoryLazy.get() as MovieRepository,
                moviePresenter,
                portalId,
                category
            )

            else -> CategoryPager(
                viewLifecycleOwner,
                this,
                moviePresenter,
                provider,
                category,
                sortOption
            )
        }
        val header = HeaderItem(category.name)
        val row = ClockedScheduler(category, header, rowListAdapter)
        wrappers.add(row)
    }
    val size = wrappers.size
    // With no categories nothing is added, so the adapter is left untouched.
    if (size == 0) {
        return
    }
    // Index 0 puts the new rows ahead of any rows already present, keeping their list order.
    rowsAdapter.addAll(0, wrappers)
}
