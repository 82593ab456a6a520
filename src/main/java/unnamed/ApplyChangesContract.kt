package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quatetia.core.ui.activities.ActivityApplyChanges

/** Asks to apply the changes (`ActivityApplyChanges`); true when confirmed. `MultiActionContract`'s type 7. */
class ApplyChangesContract : androidx.activity.result.contract.ActivityResultContract<Unit?, Boolean>() {
    override fun createIntent(context: Context, input: Unit?): Intent = Intent(context, ActivityApplyChanges::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
