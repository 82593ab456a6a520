package unnamed

/** The M3U file list's first level: the device's storages. */
class StorageListInfo(val storages: List<StorageInfo>) : DirectoryInfo {
    override fun getStorage(): StorageInfo? = null
}
