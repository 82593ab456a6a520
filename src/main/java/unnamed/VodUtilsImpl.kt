package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The VOD screens' helper, injected as their `vodUtilsLazy` (AM's `object VodUtils`, the streaming
 * line's sort and paging helper, is another class): whether a movie is a favourite, and starting its
 * playback through the screen's player launcher.
 */
class VodUtilsImpl {
    /** The stored favourite mark of the movie. */
    fun isFavorite(movie: MovieDataWrapper): Boolean = movie.isFavorite

    /**
     * Opens the VOD player for [media] at [position] (ms, 0 from the start) through [launcher]; called
     * from the info screen's play coroutine (MovieInfoPlaybackCoroutine), which it does not suspend.
     */
    fun launchPlayback(
        activity: Activity,
        scope: CoroutineScope,
        launcher: ActivityResultLauncher<VideoArgs>,
        media: MediaItem,
        position: Long,
        continuation: Continuation<*>,
    ): Any {
        launcher.launch(VideoArgs(media, position))
        return Unit
    }

    /** Opens the VOD player for [media] at [position] through [launcher] (SeasonInfoPlaybackStarter's step). */
    suspend fun play(activity: Activity, scope: CoroutineScope, launcher: ActivityResultLauncher<VideoArgs>, media: MediaItem, position: Long) {
        launcher.launch(VideoArgs(media, position))
    }

    /** Opens the info screen of [movie], full screen ([isTv]: TV mode, with the cast). */
    fun openMovie(context: Context, movie: MediaItem, isTv: Boolean) {
        context.startActivity(Intent(context, MovieInfoActivity::class.java).putExtra("args", MovieArgs(movie, false, isTv)))
    }
}
