/*
 * Converts the implementer's millisecond timestamp into a local date-time in the system default
 * zone; the implementer must also be a MillisTimestamp, or the cast fails.
 */
package unnamed;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

public interface EpochMillisProvider extends Serializable {
   default LocalDateTime currentLocalDateTime() {
      LocalDateTime time = Instant.ofEpochMilli(((MillisTimestamp) this).msec()).atZone(ZoneId.systemDefault()).toLocalDateTime();
      Intrinsics2.checkNotNullExpressionValue(time, "ofEpochMilli(msec()).atZ\u2026ault()).toLocalDateTime()");
      return time;
   }
}
