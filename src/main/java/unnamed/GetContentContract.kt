package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.core.ui.activities.actions.ActivityItemOptionList

/** Opens the option list with the given choices; its answer is the index picked, or null when none was. */
class GetContentContract : ActivityResultContract<ItemOptionArgs, Int?>() {

    override fun createIntent(context: Context, input: ItemOptionArgs): Intent =
        Intent(context, ActivityItemOptionList::class.java).putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Int? =
        if (resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("result")) intent.getIntExtra("result", -1) else null
}
