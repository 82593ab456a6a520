package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the sort screen (ActivitySortingOptions, by class name) for the favourites; its answer is the order
 * chosen (the screen's `SortFilter` under "result"), with no new numbering (the screen asks for none), or null.
 */
class SortFavsContract : ActivityResultContract<SortChannelsRequest, SortFavsContract.Result?>() {
    class Result(val sortOrder: SortOption, val renumber: Boolean)

    override fun createIntent(context: Context, input: SortChannelsRequest): Intent =
        Intent().setClassName(context, "com.quatetia.core.ui.activities.sorting.ActivitySortingOptions").putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): Result? {
        val order = intent?.getParcelableExtra<SortFilter>("result")?.sortOption
        return if (resultCode != Activity.RESULT_OK || order == null) null else Result(order, false)
    }
}
