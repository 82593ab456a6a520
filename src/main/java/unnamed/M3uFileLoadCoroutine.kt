package unnamed

import com.quatetia.core.activities.settings.m3u.select.SelectM3uFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class M3uFileLoadCoroutine(private val activity: SelectM3uFileActivity) {

    suspend fun run(scope: CoroutineScope) {
        val binding = activity.binding
        val adapter = binding.fileList.adapter
        // Both listeners are set before loading starts, so callbacks from the first listing reach
        // the activity.
        adapter.onFileChosen = FileChosenListener(activity)
        adapter.onPathChanged = PathChangedListener(activity)
        val storageRoots = DateTimeConverter.getStorageRoots(activity)
        val directoryInfo = StorageSource(storageRoots)
        // Directory listing runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            DirectoryListingLoader(directoryInfo, adapter).run(this)
        }
    }
}
