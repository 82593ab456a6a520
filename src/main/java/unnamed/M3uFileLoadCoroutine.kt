package unnamed

import android.app.Activity
import android.content.Intent
import com.quatetia.common.getStorageInfos
import com.quatetia.core.activities.settings.m3u.select.SelectM3uFileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class M3uFileLoadCoroutine(private val activity: SelectM3uFileActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)


    suspend fun run(scope: CoroutineScope) {
        val binding = activity.binding
        val adapter = binding.fileList.adapter
        // Both listeners are set before loading starts, so callbacks from the first listing reach
        // the activity.
        // The shown directory's path is the title; a picked file goes back to the playlist screen as "path".
        adapter.onFileChosen = { path -> activity.runOnUiThread { binding.currentFolderTitle.text = path } }
        adapter.onPathChanged = { file ->
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("path", file.absolutePath))
            activity.finish()
        }
        val storageRoots = getStorageInfos(activity)
        val directoryInfo = StorageListInfo(storageRoots)
        // Directory listing runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            DirectoryListingLoader(directoryInfo, adapter)()
        }
    }
}
