package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodesOverlayActivity

/**
 * Opens the playback episode list (PlaybackEpisodesOverlayActivity) on the playing episode's series and season; its
 * answer is the picked episode (its "result", EpisodeResultCallback), null when the list was left.
 */
class EpisodeListContract : ActivityResultContract<EpisodeInfoWrapper, EpisodeContract?>() {
    override fun createIntent(context: Context, input: EpisodeInfoWrapper): Intent =
        Intent(context, PlaybackEpisodesOverlayActivity::class.java).putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): EpisodeContract? =
        if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("result") as EpisodeContract? else null
}
