package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.withContext

/**
 * SearchPager's actor source (type 4) for a streaming line or a playlist, in the steps of the first commit's
 * SearchPagingSource (still out, see the README): the TMDB person ([personId], else the first one TMDB's people search
 * finds for [query]), their movie credits ([categoryType] 2) or series credits (3), and for each credit's title and
 * original title the connection's titles as its search finds them (SearchMapper's step; a movie's by prefix), each
 * once, on one page. With neither an id nor a text there is nothing to search: one empty page, with no request.
 */
class ActorSearchSource(
    private val movieRepository: MovieRepository,
    private val api: MovieRepository2,
    private val tmdb: TmdbConfigProvider,
    private val categoryType: Int,
    private val personId: Long,
    private val query: String,
) : PagingSource<Int, SearchResultItem>() {

    override fun getRefreshKey(state: PagingState<Int, SearchResultItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResultItem> {
        if (personId <= 0L && query.isEmpty()) return LoadResult.Page(emptyList(), null, null)
        return try {
            val language = tmdb.people.languageProvider.languageTag
            val credits = withContext(Dispatchers.IO) {
                val id = if (personId > 0L) personId else {
                    val people = tmdb.search.api.searchPerson(query, null, language, 1, false).awaitSingleOrNull()
                    (people?.results?.firstOrNull() as PersonDto?)?.id?.toLong()
                }
                when {
                    id == null -> null
                    categoryType == 3 -> tmdb.people.api.seriesCredits(id, language).awaitSingleOrNull()
                    else -> tmdb.people.api.movieCredits(id, language).awaitSingleOrNull()
                }
            }
            // The connection searches the credits' type (the screen told it its own type 4).
            (api as BaseApiManager).sendRequest(
                RequestHeader(if (categoryType == 3) ContentType.TV_SERIES else ContentType.VOD, ApiOperation.NONE, false))
            val titles = credits?.cast.orEmpty().flatMap { listOfNotNull(it.primaryName ?: it.name, it.secondaryName) }.distinct()
            val found = LinkedHashMap<Long, SearchResultItem>()
            for (title in titles) {
                val page = MovieSearchSource(movieRepository, api, null, categoryType, title).load(LoadParams.Refresh(0, 20, false))
                if (page !is LoadResult.Page) continue
                page.data.filter { categoryType == 3 || it.name.startsWith(title, ignoreCase = true) }.forEach { found.putIfAbsent(it.id, it) }
            }
            LoadResult.Page(found.values.toList(), null, null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
