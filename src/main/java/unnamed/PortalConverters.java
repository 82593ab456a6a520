package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;

/**
 * The portals row's column converters (Room's type converters of the portal entity), which the first commit
 * calls under several merged names: instants as epoch milliseconds, the EPG offset in minutes, the API by its id,
 * the stream format by its value, the EPG source by its id, the subtitle font size by name, and the expiration date
 * as DateTimeConverter keeps it (0 is none).
 */
public final class PortalConverters {
    private PortalConverters() {
    }

    public static Instant toInstant(long millis) {
        return Instant.ofEpochMilli(millis);
    }

    public static Long toEpochMillis(Instant instant) {
        return instant == null ? null : instant.toEpochMilli();
    }

    public static Duration toDuration(long minutes) {
        return Duration.ofMinutes(minutes);
    }

    public static LocalDateTime toLocalDateTime(long millis) {
        return millis == 0L ? null : DateTimeConverter.fromDbValue(millis);
    }

    public static long toTimestamp(LocalDateTime dateTime) {
        Long value = DateTimeConverter.toDbValue(dateTime);
        return value == null ? 0L : value;
    }

    public static String keyToString(ResourceKey key) {
        return key == null ? null : key.id();
    }

    public static StreamFormat toStreamFormat(String value) {
        for (StreamFormat format : StreamFormat.values()) {
            if (java.util.Objects.equals(format.getValue(), value)) {
                return format;
            }
        }
        return StreamFormat.OTHER;
    }

    public static EpgSource toEpgSource(int id) {
        for (EpgSource source : EpgSource.values()) {
            if (source.id == id) {
                return source;
            }
        }
        return EpgSource.SERVER_EPG;
    }

    public static SubtitleFontSize toQuality(String name) {
        for (SubtitleFontSize quality : SubtitleFontSize.values()) {
            if (quality.name().equals(name)) {
                return quality;
            }
        }
        return null;
    }
}
