package unnamed

/** Where the download of an update stands. */
enum class DownloadState {
    NOT_STARTED,
}
