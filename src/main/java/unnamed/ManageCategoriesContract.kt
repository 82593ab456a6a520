package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** The manage-categories screens' input (extra "ARGS"): content type, portal and category to select. */
typealias ManageCategoriesArgs = PortalArgs2

/** Opens the live TV (type 1) or the VOD manage-categories screen; its answer is whether it ended with OK. */
class ManageCategoriesContract : ActivityResultContract<ManageCategoriesArgs?, Boolean>() {
    override fun createIntent(context: Context, input: ManageCategoriesArgs?): Intent =
        // Named by class name: both screens are in the manifest.
        Intent().setClassName(context, if (input?.categoryType == 1)
            "com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity"
        else "com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity").putExtra("ARGS", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
