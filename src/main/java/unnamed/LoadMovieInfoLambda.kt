/*
 * Refreshes the bound movie model's stored duration and play position from the movie repository,
 * run as a coroutine body.
 */
package unnamed

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The info screen's reload of the stored duration and play position (MovieInfoCallback kind 0, after playback). */
class LoadMovieInfoLambda(private val activity: MovieInfoActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadMovieInfo()
}

internal suspend fun MovieInfoActivity.loadMovieInfo() {
    // Without a bound model there is nothing to update, so the reload stops before any lookup.
    val movieModel = binding.model ?: return

    val downloadRepository = movieRepositoryLazy.get() as MovieRepositoryImpl
    val id = movieModel.id
    val duration = (downloadRepository.movieDao as MovieDaoImpl).getDuration(id)

    movieModel.duration = duration
    // The play position is looked up by the same movie id and widened to Long.
    movieModel.playPosition = downloadRepository.getPlayPosition(movieModel.id).toLong()
}
