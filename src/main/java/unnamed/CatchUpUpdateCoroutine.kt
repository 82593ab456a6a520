/*
 * Runs a CatchUpDownloadLoader for the activity and item model on the IO dispatcher, suspending
 * until it is done.
 */
package unnamed

import com.quatetia.core.activities.CatchUpDownloadsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun catchUpUpdate(activity: CatchUpDownloadsActivity, model: DownloadItemViewModel) {
        withContext(Dispatchers.IO, CatchUpDownloadLoader(activity, model))
    }
