/*
 * Runs the fragment's updateRecordingIcon on the IO dispatcher and suspends until it returns.
 */
package unnamed

import com.quatetia.core.ui.views.pvr.FragmentRecordingIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun recordingIconUpdater2(fragment: FragmentRecordingIcon) {
    withContext(Dispatchers.IO) {
        fragment.updateRecordingIcon()
    }
}
