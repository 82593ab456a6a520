package unnamed;

/** What a DownloadServiceArgs asks the download service to do with its download. */
public enum DownloadCommand {
    START,
    CANCEL
}
