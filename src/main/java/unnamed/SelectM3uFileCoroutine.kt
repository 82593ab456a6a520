/*
 * Runs M3uFileLoadCoroutine for this activity on the IO dispatcher and suspends until it finishes.
 */
package unnamed

import com.quatetia.core.activities.settings.m3u.select.SelectM3uFileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend inline fun SelectM3uFileActivity.selectM3uFile() {
    withContext(Dispatchers.IO, M3uFileLoadCoroutine(this));
}
