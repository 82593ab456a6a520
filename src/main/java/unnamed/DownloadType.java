package unnamed;

/** What a stored download holds; the name is kept in file_downloads.download_type. */
public enum DownloadType {
    MOVIE,
    CATCHUP
}
