/*
 * Turns a recording identifier string into a RecordingRef with one regular expression. The
 * expression splits the string into a URL prefix, login, password, duration in minutes, channel
 * id, an eight-digit date, a record index and any trailing text. A string that does not match
 * gives null. A matched string whose date or index digits cannot be parsed throws
 * IllegalArgumentException, and a duration that cannot be parsed becomes zero minutes.
 */
package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RecordingNameParser implements ResourceLookup {
    /**
     * The url group is lazy, so it takes the shortest prefix that lets the rest match. Each of
     * login, password and channelId holds one path segment with no slash. The extra group takes
     * everything after the index digits and may be empty.
     */
    public static final Pattern recordingPattern = Pattern.compile("^(?<url>.*?)(?<login>[^/]+)/(?<password>[^/]+)/(?<duration>\\d+)/(?<channelId>[^/]+)/(?<year>\\d{4})(?<month>\\d{2})(?<day>\\d{2})-(?<recordIndex>\\d+)(?<extra>.*)$");

    @Override
    public final RecordingRef lookup(String str) {
        Long parsedDuration;
        Matcher matcher = recordingPattern.matcher(str);
        // find() is used with explicit ^ and $ anchors, so the whole string must fit the pattern.
        boolean found = matcher.find();
        if (!found) {
            Log2.logger.getClass();
            return null;
        }
        Log2.logger.getClass();
        String url = matcher.group("url");
        if (url == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String login = matcher.group("login");
        if (login == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String password = matcher.group("password");
        if (password == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String durationText = matcher.group("duration");
        // toLongOrNull returns null for a digit run too long to fit in a long, so an oversized
        // duration quietly becomes zero minutes instead of failing.
        Duration duration = Duration.ofMinutes((durationText == null || (parsedDuration = kotlin.text.StringsKt.toLongOrNull(durationText)) == null) ? 0L : parsedDuration.longValue());
        Intrinsics2.checkNotNullExpressionValue(duration, "ofMinutes(matcher.group(\u2026\")?.toLongOrNull() ?: 0L)");
        String channelId = matcher.group("channelId");
        if (channelId == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String yearText = matcher.group("year");
        Number year = yearText != null ? kotlin.text.StringsKt.toIntOrNull(yearText) : null;
        if (year == null) {
            throw new IllegalArgumentException("Year not set".toString());
        }
        int yearValue = year.intValue();
        String monthText = matcher.group("month");
        Number month = monthText != null ? kotlin.text.StringsKt.toIntOrNull(monthText) : null;
        if (month == null) {
            throw new IllegalArgumentException("Month not set".toString());
        }
        int monthValue = month.intValue();
        String dayText = matcher.group("day");
        Number day = dayText != null ? kotlin.text.StringsKt.toIntOrNull(dayText) : null;
        if (day == null) {
            throw new IllegalArgumentException("Day not set".toString());
        }
        // LocalDate.of throws DateTimeException for a date that does not exist, such as month 13
        // or day 31 in April, even though the digits parsed.
        LocalDate date = LocalDate.of(yearValue, monthValue, day.intValue());
        Intrinsics2.checkNotNullExpressionValue(date, "of(\n                    \u2026 set\" }\n                )");
        String recordIndexText = matcher.group("recordIndex");
        // toIntOrNull gives null for an index larger than an int can hold, and that case is
        // reported as "Record index not set".
        Number recordIndex = recordIndexText != null ? kotlin.text.StringsKt.toIntOrNull(recordIndexText) : null;
        if (recordIndex == null) {
            throw new IllegalArgumentException("Record index not set".toString());
        }
        int recordIndexValue = recordIndex.intValue();
        String extra = matcher.group("extra");
        if (extra != null) {
            return new RecordingRef(url, login, password, duration, channelId, date, recordIndexValue, extra);
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
