package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.withContext

/**
 * SearchPager's source for movies and TV series (types 2 and 3): the connection's titles whose name holds [query],
 * page by page as the connection pages them (from 0), each kept as the title's stored row so that its card, favourite
 * mark and info screen read it. With no text there is nothing to search: one empty page, with no request.
 */
class MovieSearchSource(
    private val movieRepository: MovieRepository,
    private val api: MovieRepository2,
    private val category: Long?,
    private val type: Int,
    private val query: String,
) : PagingSource<Int, SearchResultItem>() {

    /** SearchPager's: [type] MOVIES or TV_SERIES is the titles' content type 2 or 3. */
    constructor(movieRepository: MovieRepository, api: MovieRepository2, category: Long?, type: SearchType, query: String) :
        this(movieRepository, api, category, type.ordinal + 1, query)

    override fun getRefreshKey(state: PagingState<Int, SearchResultItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResultItem> {
        if (query.isEmpty()) return LoadResult.Page(emptyList(), null, null)
        val page = params.key ?: 0
        return try {
            var more = false
            val items = withContext(Dispatchers.IO) {
                val found = (api as ChannelDataSource).loadSearchResults(page, query, false).awaitFirstOrNull() as List<*>?
                more = !found.isNullOrEmpty()
                found.orEmpty().filterIsInstance<VodItem>()
                    .filter { category == null || it.category == category.toString() }
                    .map { MovieSearchResult(store(movieRepository, api.settings.id, type, it)) }
            }
            LoadResult.Page(items, if (page == 0) null else page - 1, if (more) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        /** The title's stored row, stored first when it is new (as the grid stores a category's titles). */
        @JvmStatic
        fun store(movieRepository: MovieRepository, portalId: Long, type: Int, item: VodItem): DbMovie {
            movieRepository.findMovie(type, portalId, item.id)?.let { return it }
            // Bits 2097152 and 16777216: the default aspect ratio and sort order; the type is a series' (17) or a movie's.
            val movie = DbMovie(
                portalId, item.category, type, item.id, item.movieId, if (type == 3) 17 else 256, item.name, item.description,
                null, item.imageUrl, null, item.favorite, null, item.genres ?: emptyList<Any>(), 0, HashSet<Any>(),
                System.currentTimeMillis(), false, 0, 2097152 or 16777216,
            )
            movieRepository.saveMovie(movie)
            return movieRepository.findMovie(type, portalId, item.id) ?: movie
        }
    }
}
