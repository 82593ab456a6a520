/*
 * Describes an image request by URL, URI, cache key and request type. The timing defaults report
 * no expiry or last-modified time and a zero max age and stale-after, so implementations override
 * only the timings they track.
 */
package unnamed;

import android.net.Uri;

import java.time.Duration;
import java.time.Instant;

public interface ImageRequestInfo {
   String getCacheKey();

   default Instant getExpiresAt() {
      return null;
   }

   default Instant getLastModified() {
      return null;
   }

   default Duration getMaxAge() {
       Duration duration = Duration.ZERO;
      Intrinsics2.checkNotNullExpressionValue(duration, "ZERO");
      return duration;
   }

   RequestType getRequestType();

   default Duration getStaleAfter() {
       Duration duration = Duration.ZERO;
      Intrinsics2.checkNotNullExpressionValue(duration, "ZERO");
      return duration;
   }

   String getUrl();

   Uri getUri();

   boolean isValid();
}
