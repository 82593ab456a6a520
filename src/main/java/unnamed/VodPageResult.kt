package unnamed

/**
 * One page of a server's VOD list as the APIs give it (CommonUtils.getPage slices a whole list into one): the
 * server's [total] of the list, the [pageSize], and the page's [items] (VodItem). VodPageResultMapper stores it.
 */
class VodPageResult(@JvmField val total: Int, @JvmField val pageSize: Int, @JvmField val items: List<Any?>)

/** One page of a search over a whole list (CommonUtils.getPagedSlice): the list's [total], [pageSize], [items]. */
class PagedSliceResult(@JvmField val total: Int, @JvmField val pageSize: Int, @JvmField val items: List<Any?>)
