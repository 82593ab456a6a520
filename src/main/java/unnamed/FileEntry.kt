package unnamed

import java.io.File

/** An entry of the M3U file list: a storage, a directory or a file; a file shows its size. */
class FileEntry(val storage: StorageInfo?, val file: File, val name: String) {
    val hasSize: Boolean get() = file.isFile
    val folderSize: Long get() = file.length()
}
