package unnamed

import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written (in no file; from its caller ManageVodCategoriesLoader and the activity's picture loaders): for the movie
 * shown, once the TMDB provider is loaded, looks up its poster by its parsed name (a series as a TV show, anything
 * else as a movie), unless it was looked up already.
 */
class ManageVodCategoriesSuspendLambda(
    private val activity: ManageVodCategoriesActivity,
    private val movie: MovieModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (movie.tmdbDataUpdated) return
        val name = activity.eventBus.parse(movie.name, emptySet())
        if (movie.movieType == MovieType.TV_SERIES) {
            activity.loadMoviePoster(movie, SeriesRequest(name.title, null, name.year, false, 10))
        } else {
            activity.loadMoviePicture(movie, MovieSearchRequest(name.title, null, name.year ?: 0, false, 98))
        }
    }
}
