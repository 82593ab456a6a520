package unnamed

import android.net.Uri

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
        storage.storages = storage.b0().toStorageInfos()
            .map {
                StorageBackupItem(
                    free = it.freeSize,
                    total = it.sizeTotal,
                    description = it.description,
                    path = it.mountPoint,
                    isRemovable = it.removable
                )
            }
            .let { all ->
                all.filterNot {
                    // Exact Uri equality on the parsed mount point decides exclusion.
                    Uri.parse(it.path) in ignorePaths
                }
            }

        Log2.v(storage.storages)

        // Selection is saved on the main thread, only after storages has been assigned.
        withContext(Dispatchers.Main) {
            storage.saveSelection(updateDefault)
        }
    }
}
