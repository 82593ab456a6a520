/*
 * Observable data-binding record for a download that holds its id, an optional download id, a name
 * and a url. Its helpers turn millisecond positions into text through PvrUtils.formatDuration.
 */
package unnamed;

import java.time.Duration;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadItem extends androidx.databinding.BaseObservable {
   public final long id;
   /**
    * Nullable, unlike name and url, which the constructor null-checks.
    */
   public final Long downloadId;
   public final String name;
   public final String url;

   public DownloadItem(long id, Long downloadId, String name, String url) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(url, "url");
      this.id = id;
      this.downloadId = downloadId;
      this.name = name;
      this.url = url;
   }

   public final Long getDownloadId() {
      return this.downloadId;
   }

   public final long getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPositionFromStart(long position) {
      DateTimeFormatter formatter = DateFormats.formatter;
      Duration duration = Duration.ofMillis(position);
      Intrinsics.checkNotNullExpressionValue(duration, "ofMillis(position)");
      return PvrUtils.formatDuration(duration);
   }

   public final String getPositionToEnd(long position, long ends) {
      DateTimeFormatter formatter = DateFormats.formatter;
      // Remaining time is ends - position + 1000 ms, shown with a leading minus. For example,
      // position 60000 and ends 90000 give 31000 ms, formatted and prefixed with "-".
      Duration duration = Duration.ofMillis(ends - position + 1000);
      Intrinsics.checkNotNullExpressionValue(duration, "ofMillis(ends - position + 1000)");
      return "-".concat(PvrUtils.formatDuration(duration));
   }

   public final String getUrl() {
      return this.url;
   }
}
