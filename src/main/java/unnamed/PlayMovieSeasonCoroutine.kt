/*
 * Reads the saved play position for the item and reports it to the logger. It then waits five
 * seconds and starts the given season and episode from that position if the player is ready.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

suspend fun playMovieSeasonCoroutine(
    activity: MoviePlaybackActivity,
    infoWrapper: MediaItem,
    movie: EpisodeContract,
    season: DbEpisode,
    episode: DbEpisode
) {
    val savedPosition =
        activity.movieRepository().getPlayPosition(infoWrapper.id)

    ArrayGrowth.report(
        savedPosition,
        Log2.logger
    )

    val debounceTimeout =
        5.seconds

    delay(debounceTimeout)

    // If the player is not ready after the wait, nothing is played.
    if (activity.playerController().isReady()) {
        activity.playerController().currentState()

        MoviePlaybackActivity.startPlayback(
            savedPosition,
            movie,
            infoWrapper,
            activity,
            season,
            episode
        )
    }
}
