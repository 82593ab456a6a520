package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Asks the resume dialog (ResumePlaybackDialogActivity) whether an episode with a stored position resumes; its
 * answer is the ResumeChoice, null when it was left without one.
 */
class EpisodeResultContract : ActivityResultContract<ResumePlaybackArgs, ResumeChoice?>() {
    override fun createIntent(context: Context, input: ResumePlaybackArgs): Intent =
        Intent().setClassName(context, "com.quatetia.core.module.vod.activity.playback.dialogs.ResumePlaybackDialogActivity")
            .putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): ResumeChoice? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra("result") else null
}
