package unnamed

/** Sorts and pages a streaming line's VOD lists (TvSeriesRepository keeps them whole). */
object VodUtils {
    /** Items a page: the page size of the other providers (PortalContentProvider). */
    private const val PAGE_SIZE = 20

    /** Page [page] (from 0) of [items]. */
    fun mkVodResult(items: List<VodItem>, page: Int): List<VodItem> = items.drop(page * PAGE_SIZE).take(PAGE_SIZE)

    fun mkSearchResult(items: List<VodItem>, page: Int): List<VodItem> = mkVodResult(items, page)

    /** By name, or by release (unknown last), else as listed; descending unless the option is ascending. */
    fun sortComparator(sortOption: SortOption): Comparator<VodItem> {
        val comparator: Comparator<VodItem> = when (sortOption.sortOrder) {
            SortOrder.SORT_BY_NAME -> compareBy { it.name }
            SortOrder.SORT_BY_DATE -> compareBy(nullsLast()) { it.releaseInstant }
            else -> Comparator { _, _ -> 0 }
        }
        return if (sortOption.isSortReverse) comparator else comparator.reversed()
    }
}
