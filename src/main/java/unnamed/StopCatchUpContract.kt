package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.obretix.mygicaiptv.activity.tv.catchup.ActivityStopCatchUp

/** Opens the stop-catch-up dialog; its answer is what was stopped, or null when it was cancelled. */
class StopCatchUpContract : ActivityResultContract<CatchUpStopArgs, StopResult?>() {
    override fun createIntent(context: Context, input: CatchUpStopArgs): Intent =
        Intent(context, ActivityStopCatchUp::class.java).putExtra("args", input)

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): StopResult? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra("result") else null
}
