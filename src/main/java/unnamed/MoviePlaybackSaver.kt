/*
 * Records the current movie as tracked and launches a task on the activity's lifecycle scope to
 * save progress at playbackPosition, replacing any earlier progress job. Without a current movie
 * it logs a warning and does nothing further.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import kotlinx.coroutines.launch

internal class MoviePlaybackSaver(
    private val playbackPosition: Long,
    private val activity: MoviePlaybackActivity
) {
    suspend fun run() {
        val log = Log2.tree
        traceValue(playbackPosition, log)
        val movie = activity.currentMovie ?: run {
            log.warn("Current movie not set")
            return
        }

        val trackedMovie = TrackedMovie(movie.id)
        activity.movieTracker.movies.add(trackedMovie)

        var season: DbEpisode? = null
        var episode: DbEpisode? = null

        val content = activity.args.content
        // Season and episode records are only built for episode content; for other content both
        // stay null.
        if (content is EpisodeInfoWrapper) {
            season = content.season?.toDbMovie()
            episode = movie.toDbMovie()
        }

        val currentActivity = activity
        val job = currentActivity.lifecycleScope.launch(
            block = PlaybackProgressSaveTask(playbackPosition, movie, content, activity, season, episode, null)
        )

        activity.progressJob?.cancel()
        activity.progressJob = job
    }
}
