/*
 * Handles a picked entry of the M3U file list. A regular file goes to the adapter's onPathChanged
 * callback, and an entry that is neither a file nor a directory is ignored. A directory is listed
 * on the IO dispatcher, with the adapter's directory stack used to detect going back.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class FileSelectionCoroutine(
    private val item: FileEntry,
    private val adapter: M3uFileListAdapter
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val b: File = item.file
        if (!b.isDirectory) {
            if (b.isFile) {
                b.absoluteFile
                adapter.onPathChanged?.invoke(b)
            }
            return
        }
        val stackEntry: DirectoryState? = if (adapter.directoryStack.isEmpty()) {
            null
        } else {
            adapter.directoryStack.peek()
        }
        // With an empty stack, a directory pick does nothing.
        if (stackEntry == null) {
            return
        }
        val directoryInfo: DirectoryInfo
        // A path equal to the stack top means going back: that entry is discarded, and the one
        // beneath it is listed again.
        if (b.absolutePath == stackEntry.path) {
            adapter.directoryStack.pop()
            directoryInfo = adapter.directoryStack.pop().directory
        } else {
            val storage = item.storage ?: error("Required value was null.")
            directoryInfo = RealDirectoryInfo(storage, b)
        }
        withContext(Dispatchers.IO) {
            DirectoryListingLoader(directoryInfo, adapter)()
        }
    }
}
