package unnamed;

import javax.inject.Provider;

/** Written: the download whose DownloadManager id SwitchConsumer kind 4 stores (no source of it in the build). */
public final class DownloadProgressHandler {
    public final Provider<FileDownloadRepository> repositoryProvider;
    public final long fileId;

    public DownloadProgressHandler(Provider<FileDownloadRepository> repositoryProvider, long fileId) {
        this.repositoryProvider = repositoryProvider;
        this.fileId = fileId;
    }
}
