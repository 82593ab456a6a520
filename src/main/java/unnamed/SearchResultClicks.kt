package unnamed

import com.quatetia.core.module.vod.activity.search.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** A search result that stands for a series (ClickRouter kind 4 loads it by its id). */
interface SeriesItem : DiffItem

/** A search result that is neither a movie nor a series (ClickRouter kind 4 searches the movies for it). */
interface OtherSearchResult : DiffItem

/** A series result clicked: the series is read by [id] and its info screen opened (TV mode, as a movie result's). */
class SearchSeriesSuspendLambda(
    private val activity: SearchActivity,
    private val id: Long,
    @Suppress("unused") private val item: DiffItem,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val series = activity.movieRepository.findMovieById(id) ?: return
        withContext(Dispatchers.Main) {
            (activity.focusHandler.get() as VodUtilsImpl).openMovie(activity, MovieInfoWrapper(MovieDataWrapper(series, null)), true)
        }
    }
}

/** Any other result clicked: the movies are searched for its name. */
class SearchMoviesSuspendLambda(
    private val activity: SearchActivity,
    private val item: DiffItem,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = (item as? SearchResultItem)?.name ?: return
        activity.searchFor(name)
    }
}
