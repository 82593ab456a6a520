/*
 * Stores the storage item bound to the given view as the timeshift storage, using its mount point
 * as the directory.
 */
package unnamed

import android.view.View
import com.quatetia.features.menu.ui.FragmentTimeshiftStorageList
import kotlinx.coroutines.CoroutineScope

class TimeshiftStorageUpdate(
    private val fragment: FragmentTimeshiftStorageList,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The view must carry a StorageInfo item.
        val storageInfo = view.boundItem<StorageInfo>()
        (fragment.settingsRepository as SettingsRepositoryImpl).setTimeshiftStorage(StorageDirectory(storageInfo.mountPoint), false)
    }
}
