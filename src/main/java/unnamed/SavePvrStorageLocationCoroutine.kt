/*
 * Saves the chosen recording storage. The mount point read from the view's tag marks which storage
 * becomes the default, and the whole list is sent through the PVR manager, which is awaited.
 */
package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentPvrRecordingStorageLocation
import com.quatetia.common.StorageSettings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx3.awaitSingle

suspend fun savePvrStorageLocationCoroutine(location: FragmentPvrRecordingStorageLocation, view: View){
    val tag = ItemListFragment.readTag<String?>(view)
    try {
        val pvrManager = location.pvrManager as PvrManagerImpl
        // The storages as last received, the chosen one as the default.
        val storages = location.storageSettings.storages.map { it.copy(it.uuid, it.name, it.mountPoint, it.mountPoint == tag) }
        val pvrSettingUpdate = SettingsUpdate(PvrSettings(storageSettings = StorageSettings(storages)))
        pvrManager.updateSettings(pvrSettingUpdate).awaitSingle()
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        AppLog.logger.error(ex, "Cannot save PVR settings")
    }
}
