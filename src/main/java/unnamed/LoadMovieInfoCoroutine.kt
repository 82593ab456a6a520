/*
 * Finds a series for the request, fetches its episode source by id in the current locale, and
 * stores it on the activity. It then loads seasons. Failures go to the activity's error handler.
 */
package unnamed

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMovieInfoCoroutine(
    request: SeriesRequest,
    activity: MovieInfoActivity
) {
    try {
        val seriesResult =
            RxAwait.await(activity.tmdbProvider.tvShows.fetchSeries(request))

        if (seriesResult != null) {
            val episodeSource = RxAwait.await(
                activity.tmdbProvider.tvShows.fetchById(
                    seriesResult.id,
                    ApiLocale.current()
                )
            )

            if (episodeSource != null) {
                activity.episodeSource = episodeSource
                val episodes = episodeSource.load(activity.tmdbProvider)

                // Only the assignment of the loaded episodes moves to the main dispatcher;
                // fetching and loading run on the caller's context.
                withContext(Dispatchers.Main) {
                    activity.episodeSourceRaw = episodes
                }
            }
        }

        // Runs even when either lookup returns null, so seasons are then loaded without episode
        // data.
        MovieInfoActivity.loadSeasons(activity, activity.args.item as MovieInfoWrapper)
    }
    catch (ex: CancellationException) {
        // Cancellation is reported without an error cause
        MovieInfoActivity.onLoadError(activity, null)
    }
    catch (t: Throwable) {
        MovieInfoActivity.onLoadError(activity, t)
    }
}
