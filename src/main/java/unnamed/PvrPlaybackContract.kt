package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.core.pvr.activities.PvrPlaybackActivity
import java.util.UUID

/** Plays a finished recording: opens PvrPlaybackActivity with the recording's task id under "args"; it answers nothing. */
class PvrPlaybackContract : ActivityResultContract<UUID, Unit>() {

    override fun createIntent(context: Context, input: UUID): Intent =
        Intent(context, PvrPlaybackActivity::class.java).putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
