package unnamed

import com.quatetia.core.stb.xcodes.strlines.StreamingLinesVodApiService
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.rx3.rxSingle
import retrofit2.Retrofit

/**
 * The streaming line's movies and their categories, the movies counterpart of [TvSeriesRepository]:
 * [vodCategoriesAndMoviesLoader] fills both lists, [loadVodPage] pages through them.
 */
class VodContentLoader(val apiManager: StalkerPortalProvider2, val apiCaller: LiveStreamsListener, retrofit: Retrofit) {
    val vodApi: StreamingLinesVodApiService = retrofit.create(StreamingLinesVodApiService::class.java)
    var categories: List<VodCategory>? = null
    val adultCategoryIds = HashSet<String>()
    var movies: List<VodItem>? = null

    /** A category's page (from 1) in [sortOption]'s order, "0" holding every movie; fails until the lists are loaded. */
    fun loadVodPage(categoryId: String, sortOption: SortOption, page: Int): Flowable<VodPageResult> {
        val all = movies ?: return Flowable.error(IllegalStateException("Movies not loaded"))
        val inCategory = if (categoryId == "0") all else all.filter { it.category == categoryId }
        return Flowable.just(CommonUtils.getPage(page - 1, inCategory.sortedWith(CommonUtils.sortComparator(sortOption))))
    }

    /** Page [page] (from 0) of the movies whose name holds [name], by name; the lists are loaded first when they aren't. */
    fun loadSearchResults(page: Int, name: String): Flowable<List<VodItem>> = rxSingle {
        if (movies == null) vodCategoriesAndMoviesLoader(this@VodContentLoader)
        val found = movies.orEmpty().filter { it.name.contains(name, ignoreCase = true) }
        CommonUtils.getPagedSlice(page, found.sortedWith(CommonUtils.sortComparator(SortOption(SortOrder.SORT_BY_NAME, true)))).items as List<VodItem>
    }.toFlowable()
}
