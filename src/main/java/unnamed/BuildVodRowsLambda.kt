package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridFragment

internal suspend fun VodGridFragment.buildVodRows(
    lists: List<Category>,
    provider: VodProvider,
    portalId: Long,
    sortOption: SortOption
) {
    val rowsAdapter = mRowAdapter
    val wrappers = ArrayList<CategoryRow>(lists.size)
    for (category in lists) {
        // Recently watched, favourite and user categories get repository-backed adapters. All
        // other categories load through the provider using the sort option.
        val rowListAdapter = when (category.subtype()) {
            CategorySubtype.RECENTLY_WATCHED -> RecentlyWatchedRowAdapter(
                y(),
                movieRepositoryLazy.get() as MovieRepository,
                moviePresenter,
                portalId,
                category
            )

            CategorySubtype.FAVORITE, CategorySubtype.USER -> UserCategoryRowAdapter(
                y(),
                movieRepositoryLazy.get() as MovieRepository,
                moviePresenter,
                portalId,
                category
            )

            else -> CategoryRowAdapter(
                y(),
                this,
                moviePresenter,
                provider,
                category,
                sortOption
            )
        }
        val header = RowHeader(category.name)
        val row = CategoryRow(category, header, rowListAdapter)
        wrappers.add(row)
    }
    val size = wrappers.size
    // An empty list inserts nothing and sends no notification.
    if (size == 0) {
        return
    }
    // Rows are prepended in input order, and the notification covers exactly the inserted range.
    // For example, 3 rows means positions 0 to 2.
    rowsAdapter.items.addAll(0, wrappers)
    rowsAdapter.notifyItemRangeInserted(0, size)
}
