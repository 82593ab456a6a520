package unnamed

import android.net.Uri

import com.quatetia.common.getStorageInfos
import com.quatetia.features.backups.ui.FragmentBackupSelectStorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StorageBackupLoader(
    private val storage: FragmentBackupSelectStorage,
    private val ignorePaths: List<Uri>,
    private val updateDefault: Boolean,
) {
    suspend fun run() {
        // The storage list is replaced wholesale, not merged with the previous one.
        // Only mounted, readable storages (StorageInfo.valid) are offered.
        storage.storages = getStorageInfos(storage.requireContext()).filter { it.valid }
            .let { all ->
                all.filterNot {
                    // Exact Uri equality on the parsed mount point decides exclusion.
                    Uri.parse(it.mountPoint) in ignorePaths
                }
            }

        Log2.v(storage.storages.toString())

        // Selection is saved on the main thread, only after storages has been assigned.
        withContext(Dispatchers.Main) {
            storage.saveSelection(updateDefault)
        }
    }
}
