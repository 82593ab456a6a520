package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Opens the organise-categories screen for a type's categories; its answer is whether it ended with OK. */
class OrganizeCategoriesContract : ActivityResultContract<OrganizeCategoriesArgs?, Boolean>() {
    override fun createIntent(context: Context, input: OrganizeCategoriesArgs?): Intent =
        // Named by class name: the screen (com.quatetia.core.ui.activities.category) is in the manifest.
        Intent().setClassName(context, "com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity")
            .putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
