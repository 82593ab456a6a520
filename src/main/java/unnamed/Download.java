package unnamed;

import java.nio.file.Path;
import java.time.LocalDateTime;

/** One row of file_downloads: a movie or catch-up download, where it goes and how far it got. */
public final class Download {
    public final long id;
    public final DownloadType downloadType;
    public final long itemId;
    public final String itemName;
    public final String metadata;
    public final long downloadId;
    public final String url;
    public final Path path;
    public final long totalSize;
    public final long downloadedSize;
    public final DownloadStatus status;
    public final LocalDateTime startedAt;
    public final LocalDateTime updatedAt;
    public final LocalDateTime finishedAt;

    public Download(long id, DownloadType downloadType, long itemId, String itemName, String metadata, long downloadId,
            String url, Path path, long totalSize, long downloadedSize, DownloadStatus status,
            LocalDateTime startedAt, LocalDateTime updatedAt, LocalDateTime finishedAt) {
        this.id = id;
        this.downloadType = downloadType;
        this.itemId = itemId;
        this.itemName = itemName;
        this.metadata = metadata;
        this.downloadId = downloadId;
        this.url = url;
        this.path = path;
        this.totalSize = totalSize;
        this.downloadedSize = downloadedSize;
        this.status = status;
        this.startedAt = startedAt;
        this.updatedAt = updatedAt;
        this.finishedAt = finishedAt;
    }

    @Override
    public String toString() {
        return "Download(id=" + id + ", type=" + downloadType + ", itemId=" + itemId + ", status=" + status + ", path=" + path + ")";
    }
}
