/*
 * Builds one level of a file browser, pushes it onto the adapter's directory stack, and passes the
 * result to chooseFile. A storage list replaces the whole stack with one entry per storage. A real
 * directory is added above the existing levels and lists a '..' entry followed by its readable
 * children, filtered by the adapter's extensions.
 */
package unnamed

import java.io.File

class DirectoryListingLoader(
    private val directory: DirectoryInfo,
    private val adapter: M3uFileListAdapter,
) {
    suspend operator fun invoke() {
        val newState =
            when (directory) {
                is StorageListInfo -> {
                    // Clearing first makes the storage list the only level on the stack, so any
                    // earlier navigation is discarded.
                    adapter.directoryStack.clear()
                    // Each storage entry opens at its mount point and is labelled with its
                    // description.
                    adapter.directoryStack.push(
                        DirectoryState(
                            directory = directory,
                            path = "",
                            files =
                                directory.storages.map {
                                    FileEntry(
                                        storage = it,
                                        file = File(it.mountPoint),
                                        name = it.description,
                                    )
                                },
                        ),
                    )
                }
                else -> {
                    // Any directory that is not a storage list is cast, so another DirectoryInfo
                    // subtype would throw ClassCastException.
                    directory as RealDirectoryInfo
                    // There is no clear here, so the new level sits above the levels that are
                    // already on the stack.
                    adapter.directoryStack.push(
                        DirectoryState(
                            directory = directory,
                            path = directory.file.absolutePath,
                            files =
                                buildList {
                                    // The '..' entry always comes first and carries this
                                    // directory's own file and storage, not its parent's.
                                    add(
                                        FileEntry(
                                            storage = directory.storage,
                                            file = directory.file,
                                            name = "..",
                                        ),
                                    )

                                    // File.listFiles returns null if the path is not a directory
                                    // or an I/O error occurs, and the empty fallback then leaves
                                    // only '..'. For example, with filters ["m3u"], a readable
                                    // list.M3U and any readable subfolder stay, while notes.txt is
                                    // dropped.
                                    addAll(
                                        directory.file.listFiles()
                                            ?.filter {
                                                // Unreadable entries are dropped. Directories always
                                                // stay so navigation works. Files stay when no
                                                // filter is set or their extension matches one,
                                                // ignoring case.
                                                it.canRead() &&
                                                    (
                                                        it.isDirectory ||
                                                            adapter.filterExtensions.isEmpty() ||
                                                            it.extension
                                                                .let { ext -> adapter.filterExtensions.any { it.equals(ext, ignoreCase = true) } }
                                                    )
                                            }
                                            ?.map {
                                                // Children keep the order from listFiles, share the
                                                // parent's storage, and are named by their file
                                                // name.
                                                FileEntry(
                                                    storage = directory.storage,
                                                    file = it,
                                                    name = it.name,
                                                )
                                            }
                                            ?: listOf(),
                                    )
                                },
                        ),
                    )
                }
            }
        // This runs after either branch has pushed; newState is the value returned by the push
        // that was taken.
        adapter.chooseFile(newState)
    }
}
