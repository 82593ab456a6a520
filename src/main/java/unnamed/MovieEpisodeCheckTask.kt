/*
 * Loads the activity's current episode, checks it on the IO dispatcher, and reports the Boolean
 * outcome through onSuccess.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MovieEpisodeCheckTask(
    private val activity: MoviePlaybackActivity,
    private val onSuccess: (Boolean) -> Unit
) {

    suspend fun run() {
        val context = activity.loadEpisode()
        
        if (context != null) {
            val episode = context.episode
            
            val result = withContext(
                Dispatchers.IO,
                MovieEpisodeBlock(episode, activity, false)
            )
            
            onSuccess(result)
        } else {
            // When no episode is loaded, false is reported without switching to the IO dispatcher.
            onSuccess(false)
        }
    }
}
