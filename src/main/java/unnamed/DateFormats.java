package unnamed;

import android.content.Context;

import java.time.LocalDate;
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

    private DateFormats() {
    }
}
