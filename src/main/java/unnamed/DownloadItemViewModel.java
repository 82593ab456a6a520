/*
 * Presents one Download record to data-bound download rows, and lets an optional DownloadOverrides
 * object replace the stored values for sizes, status and end time. Each getter reads the override
 * first and falls back to the record. setOverrides swaps the override and raises change
 * notifications so that bound views read those getters again. Sizes are also given in whole
 * kilobytes, and timestamps are written with a 24-hour or 12-hour pattern chosen at construction.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import com.softbox.iptv.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class DownloadItemViewModel extends androidx.databinding.BaseObservable implements Item {
   public final Download download;
   public final boolean use24HourFormat;
   /**
    * Once this is non-null, its byte counts replace the record's outright, even when they are
    * zero. Its status and end time replace the record's only when they are themselves non-null.
    */
   public DownloadOverrides overrides;
   public static final DateTimeFormatter TIME_FORMAT_24H = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
   public static final DateTimeFormatter TIME_FORMAT_12H = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a");

   public int getDownloadedKBytes() {
      // Integer division truncates: 1,536,000 bytes gives 1500 KB, and 1023 bytes gives 0.
      return (int)(this.getDownloadedSizeBytes() / 1024);
   }

   public long getDownloadedSizeBytes() {
      DownloadOverrides overrides = this.overrides;
      return overrides != null ? overrides.downloadedSizeBytes : this.download.downloadedSize;
   }

   public String getEndTime() {
      LocalDateTime endTime;
      DownloadOverrides overrides;
      resolved: {
         overrides = this.overrides;
         if (overrides != null) {
            endTime = overrides.endTime;
            if (endTime != null) {
               break resolved;
            }
         }

         endTime = this.download.finishedAt;
      }

      return this.formatTime(endTime);
   }

   public long getItemId() {
      return this.download.itemId;
   }

   @Override
   public Long getId() {
      return this.download.id;
   }

   public String getName() {
      return this.download.itemName;
   }

   public final DownloadOverrides getOverrides() {
      return this.overrides;
   }

   public final String getProgressFormatted(Context context, DownloadStatus status, long bytesTotal, long bytesDownloaded) {
      Intrinsics2.checkNotNullParameter(context, "context");
      Intrinsics2.checkNotNullParameter(status, "status");
      // The resource text receives the status name, then the downloaded size, then the total size.
      // Each byte count is turned into a human-readable size string for the context's locale.
      String progress = context.getString(R.string.download_row_progress_text, status.name(), Formatter.formatFileSize(context, bytesDownloaded), Formatter.formatFileSize(context, bytesTotal));
      Intrinsics2.checkNotNullExpressionValue(progress, "context.getString(\n     …xt, bytesTotal)\n        )");
      return progress;
   }

   public String getStartTime() {
      return this.formatTime(this.download.startedAt);
   }

   public DownloadStatus getStatus() {
      DownloadOverrides overrides = this.overrides;
      DownloadStatus status = overrides != null ? overrides.status : null;
      return status != null ? status : this.download.status;
   }

   public int getTotalKBytes() {
      return (int)(this.getTotalSizeBytes() / 1024);
   }

   public long getTotalSizeBytes() {
      DownloadOverrides overrides = this.overrides;
      return overrides != null ? overrides.totalSizeBytes : this.download.totalSize;
   }

   public final void setOverrides(DownloadOverrides value) {
      this.overrides = value;
      // Each id names a binding property whose getter may now return a different value. Without
      // these calls, bound views would keep showing the old values.
      this.notifyPropertyChanged(169);
      this.notifyPropertyChanged(186);
      this.notifyPropertyChanged(185);
      this.notifyPropertyChanged(46);
      this.notifyPropertyChanged(45);
      this.notifyPropertyChanged(53);
   }

   public final Download getDownload() {
      return this.download;
   }

   public DownloadItemViewModel(Download download, boolean use24HourFormat) {
      super();
      Intrinsics2.checkNotNullParameter(download, "download");
      this.download = download;
      this.use24HourFormat = use24HourFormat;
   }

   private String formatTime(LocalDateTime time) {
      if (time == null) {
         // A missing start or end time shows as N/A instead of failing.
         return "N/A";
      } else {
         String formatted = this.use24HourFormat ? TIME_FORMAT_24H.format(time) : TIME_FORMAT_12H.format(time);
         String expression;
         if (this.use24HourFormat) {
            expression = "TIME_FORMAT_24H.format(time)";
         } else {
            expression = "TIME_FORMAT_12H.format(time)";
         }

         Intrinsics2.checkNotNullExpressionValue(formatted, expression);
         return formatted;
      }
   }
}
