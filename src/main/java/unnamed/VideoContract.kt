package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the VOD player (MoviePlaybackActivity, named by class name)
 * for a movie; it answers when playback ends, and the info screen then reloads the stored
 * position (MovieInfoCallback kind 0), whatever the answer.
 */
class VideoContract : ActivityResultContract<VideoArgs, Any?>() {
    override fun createIntent(context: Context, input: VideoArgs): Intent =
        Intent().setClassName(context, "com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity")
            .putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = null
}
