package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quatetia.core.pvr.activities.dialogs.ChangeOrCancelDialogActivity

/** Opens the change-or-cancel recording dialog; its answer is the task event on OK. `MultiActionContract`'s type 6. */
class ChangeOrCancelContract : androidx.activity.result.contract.ActivityResultContract<ChangeOrCancelArgs, TaskEvent?>() {
    override fun createIntent(context: Context, input: ChangeOrCancelArgs): Intent =
        Intent(context, ChangeOrCancelDialogActivity::class.java).putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): TaskEvent? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra("result") as? TaskEvent else null
}
