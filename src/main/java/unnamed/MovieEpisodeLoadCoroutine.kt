/*
 * Loads TMDB data for a series episode and binds it to the activity: it finds the show from the
 * request, fetches its details, then fetches the episode for the given season and number. Each
 * step awaits an Rx call and stops with null if that call yields null.
 */
package unnamed

import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx3.await

suspend fun movieEpisodeLoadCoroutine(activity: MovieInfoActivity, request: SeriesRequest, season: Int, episode: Int, wrapper: EpisodeItem): Any? {
        return try {
            val findAwait = activity.getTmdbProvider().getTvShows().find(request).await()
            if (findAwait == null) {
                return null
            }
            val findResult = activity.getTmdbProvider().getTvShows().details(findAwait.id, TmdbLanguage.current()).await()
            if (findResult == null) {
                return null
            }
            activity.showDetails = findResult
            activity.bindShowInfo(findResult.toModel(activity.getTmdbProvider()).toInfo())
            val tvShows = activity.getTmdbProvider().getTvShows()
            val episodeResult = tvShows.service.episodeDetails(findResult.id, season, episode, tvShows.settings.language(), null).await()
            if (episodeResult == null) {
                return null
            }
            val episodeModel = episodeResult.toModel(activity.getTmdbProvider())
            // The episode model is merged into the existing wrapper before the wrapper becomes
            // currentEpisode and is bound.
            wrapper.episode = wrapper.episode.withExternalEpisode(episodeModel)
            activity.currentEpisode = wrapper
            activity.bindEpisode(wrapper)
            MovieInfoActivity.showExtraInfo(activity)
            episodeResult
        } catch (e: CancellationException) {
            MovieInfoActivity.onLoadError(activity, null)
            Unit
        } catch (e2: Throwable) {
            MovieInfoActivity.onLoadError(activity, e2)
            Unit
        }
}
