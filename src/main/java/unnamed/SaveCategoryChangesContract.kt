package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.features.categories.dialogs.save.SaveCategoryChangesActivity

/** Asks whether to save the changes (SaveCategoryChangesActivity); the answer is the chosen action, null when cancelled. */
class SaveCategoryChangesContract : ActivityResultContract<Unit, ActionResult?>() {
    override fun createIntent(context: Context, input: Unit): Intent = Intent(context, SaveCategoryChangesActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): ActionResult? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra("RESULT") else null
}
