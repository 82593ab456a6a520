package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity

/** Opens the EPG item menu on a channel's programme; its answer is the programme's recording and reminder state. */
class ProgramMenuContract : ActivityResultContract<ProgramEpgMenuArgs, ProgramMenuResult?>() {
    override fun createIntent(context: Context, input: ProgramEpgMenuArgs): Intent =
        Intent(context, EpgGridItemMenuActivity::class.java).putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): ProgramMenuResult? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra("result") else null
}
