package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentPvrRecordingStorageLocation
import kotlinx.coroutines.rx3.awaitSingle

suspend fun savePvrStorageLocationCoroutine(location: FragmentPvrRecordingStorageLocation, view: View){
    val tag = ItemListFragment.readTag<String?>(view)
    // Failures are logged and not rethrown, so the caller cannot tell whether the save worked.
    try {
        val pvrManager = location.pvrManager
        val pvrSettingUpdate = PvrSettingUpdate(StorageLocation(tag))
        // Suspends until the update emits its single result.
        pvrManager.updateSetting(pvrSettingUpdate).awaitSingle()
    } catch (ex: Exception) {
        AppLog.logger.error(ex, "Cannot save PVR settings")
    }
}
