package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Written (in no file; from their one user MoviePlaybackSaver and the VOD player's savePlayPosition): the names the
 * saver reads, over what the built player screen holds.
 */

/** Logs a value at debug level. */
fun traceValue(value: Any?, log: AppLog.Logger) = log.d("%s", value)

/** A movie as the playback history tracks it: its id (PlaybackHistory.movies holds ids). */
fun TrackedMovie(id: Long): Long = id

val MoviePlaybackActivity.movieTracker: PlaybackHistory get() = playbackHistory

/** What plays: the episode with its series, or the movie. */
val VideoArgs.content: InfoWrapper get() = infoWrapper

/** On IO, stores [position] as the movie's play position (its play_position row), as savePlayPosition does. */
class PlaybackProgressSaveTask(
    private val position: Long,
    private val movie: EpisodeContract,
    @Suppress("UNUSED_PARAMETER") content: InfoWrapper,
    private val activity: MoviePlaybackActivity,
    @Suppress("UNUSED_PARAMETER") season: DbEpisode?,
    @Suppress("UNUSED_PARAMETER") episode: DbEpisode?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        movie.setPlayPosition(position)
        ((activity.movieRepository as MovieRepositoryImpl).movieDao as MovieDaoImpl).setPlayPosition(movie.id, position)
    }
}
