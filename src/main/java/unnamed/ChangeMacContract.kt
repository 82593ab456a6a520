package unnamed

import android.content.Context
import android.content.Intent
import com.quatetia.core.activities.settings.ActivityChangeMac

/** Opens the MAC change screen for a portal; its answer is the [PortalResult] it puts under "result". */
class ChangeMacContract : androidx.activity.result.contract.ActivityResultContract<ChangeMacArgs, PortalResult?>() {
    override fun createIntent(context: Context, input: ChangeMacArgs): Intent =
        Intent(context, ActivityChangeMac::class.java).putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): PortalResult? =
        intent?.getParcelableExtra("result", PortalResult::class.java)
}
