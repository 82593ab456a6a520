package unnamed

/** A level of the M3U file list: the storage list, or a directory on one storage. */
interface DirectoryInfo {
    fun getStorage(): StorageInfo?
}
