/*
 * Loads the details for the item an info screen was opened with, choosing the loader by its type:
 * episode, movie without seasons, or series. Title, original title and year come from the loader's
 * search params. Each load runs on the IO dispatcher while the caller suspends.
 */
package unnamed

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MovieInfoActivity.loadMovieInfo() {
    val infoWrapper = args.infoWrapper
    val query = infoWrapper.getRelatedItem()
    val params = movieInfoLoader.buildSearchParams(query)
    when (infoWrapper) {
        is EpisodeItem -> {
            val season = infoWrapper.season
            // An episode without a season is only logged, and nothing is loaded.
            if (season == null) {
                AppLog.w("season not set")
            } else {
                val seasonNumber = season.number
                val episodeNumber = infoWrapper.episode.number
                val request = SeriesRequest(params.title, params.originalTitle, params.year)
                // Suspends until loadEpisode returns, run in the Dispatchers.IO context.
                withContext(Dispatchers.IO) {
                    loadEpisode(request, seasonNumber, episodeNumber, infoWrapper)
                }
            }
        }
        is MovieInfoWrapper -> {
            // hasSeasons alone decides between the movie and series searches, which take the same
            // three params.
            if (!infoWrapper.hasSeasons()) {
                val request = MovieSearchRequest(params.title, params.originalTitle, params.year)
                withContext(Dispatchers.IO) {
                    loadMovie(request)
                }
            } else {
                val request = SeriesRequest(params.title, params.originalTitle, params.year)
                withContext(Dispatchers.IO) {
                    loadSeries(request)
                }
            }
        }
        else -> error("Unknown info class $infoWrapper")
    }
}
