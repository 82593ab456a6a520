package unnamed

/** One level of the M3U file list: its directory, its path (empty for the storage list) and its entries. */
class DirectoryState(val directory: DirectoryInfo, val path: String, val files: List<FileEntry>)
