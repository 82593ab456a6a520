package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/** Opens the sort screen for a category; its answer is the option clicked, null when it was left without one. */
class SortChannelContract : ActivityResultContract<SortChannelsRequest, SortFilter?>() {
    override fun createIntent(context: Context, input: SortChannelsRequest): Intent =
        // Named by class name: the screen (com.quatetia.core.ui.activities.sorting) is in the manifest.
        Intent().setClassName(context, "com.quatetia.core.ui.activities.sorting.ActivitySortingOptions")
            .putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): SortFilter? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra("result") else null
}

/** The channel list's launcher of the sort screen (`ChannelListFragment.sortChannelsLauncher`). */
typealias SortChannelsLauncher = ActivityResultLauncher<SortChannelsRequest>
