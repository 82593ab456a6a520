package unnamed;

import java.time.LocalDateTime;

/**
 * What a running download reports while its row is shown (DownloadItemViewModel.setOverrides): the
 * status, sizes and end time that replace the stored row's until the list reloads.
 */
public final class DownloadOverrides {
    public final DownloadStatus status;
    public final long downloadedSizeBytes;
    public final long totalSizeBytes;
    public final LocalDateTime endTime;

    public DownloadOverrides(DownloadStatus status, long downloadedSizeBytes, long totalSizeBytes, LocalDateTime endTime) {
        this.status = status;
        this.downloadedSizeBytes = downloadedSizeBytes;
        this.totalSizeBytes = totalSizeBytes;
        this.endTime = endTime;
    }
}
