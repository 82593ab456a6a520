/*
 * Starts VOD playback of a movie, or of one of its seasons or episodes. It first needs the VOD
 * component's player, then resets the saved position when starting from zero, loads the movie's
 * items and resolves a playable source. Playback then starts on Main, the movie is saved on IO,
 * and the playback UI is shown on Main, in that order.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PlayMovieCoroutine(
    private val playbackPosition: Long,
    private val movie: CoroutineMovie,
    private val infoWrapper: MediaItem,
    private val activity: MoviePlaybackActivity,
    private val season: DbMovie?,
    private val episode: DbMovie?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val component = (activity.api as ApiManager).vodComponent
        val player = (component as VodComponentImpl?)?.player
        // Without a player, a main-thread block handles the missing player and nothing else runs.
        if (player == null) {
            withContext(Dispatchers.Main, PlayerMissingBlock(activity, null))
            return
        }
        if (playbackPosition == 0L) {
            // no position, start at the beginning as new
            MoviePlaybackActivity.savePlaybackPosition(
                activity,
                PlaybackPosition(
                    Instant.EPOCH,
                    ProgressStatus.NONE,
                    true
                )
            )
        }
        val items = MoviePlaybackActivity.loadMovieItems(movie, activity) as List<*>
        // This throws outside the try, so a missing category reaches the caller instead of being
        // logged.
        val category = activity.currentCategory ?: throw IllegalStateException("Current category not set")
        try {
            // A null source ends the call quietly, before anything is started or saved.
            val source = (activity.vodUtils as VodUtilsImpl).findSource(
                category.key,
                infoWrapper.getDataWrapper().toDbMovie(),
                season, episode
            ) ?: return
            withContext(Dispatchers.Main, StartPlaybackBlock(source, activity, playbackPosition, null))
            withContext(Dispatchers.IO, SaveMovieBlock(movie, activity, null))
            withContext(
                Dispatchers.Main,
                ShowPlaybackBlock(
                    activity, movie, source, infoWrapper, season, episode,
                    playbackPosition, items, player, null
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it propagates; every other failure is only logged.
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "Cannot play vod movie: %s", infoWrapper)
        }
    }
}
