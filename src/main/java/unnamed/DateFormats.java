package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The date formats the screens share.
 */
public final class DateFormats {
    /** Day, month and year, as dates are shown in the VOD and PVR lists. */
    public static final DateTimeFormatter DEFAULT_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    public static final DateTimeFormatter formatter = DEFAULT_FORMATTER;

    /** A day in DEFAULT_FORMATTER's form (the recordings grid's date rows); null for no day. */
    public static String formatDate(Context context, LocalDate date) {
        return date == null ? null : DEFAULT_FORMATTER.format(date);
    }

    /** A day and its time, as the schedule rows show a start or an end; null for no time. */
    public static String formatDateTime(Context context, LocalDateTime dateTime) {
        return dateTime == null ? null : DATE_TIME_FORMATTER.format(dateTime);
    }

    /** The time of day (HH:mm), as the recording rows show a start or an end; null for no time. */
    public static String formatTime(Context context, LocalDateTime dateTime) {
        return dateTime == null ? null : TIME_FORMATTER.format(dateTime);
    }

    private static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");

    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");

    private DateFormats() {
    }
}
