package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * The date formats the screens share.
 */
public final class DateFormats {
    /** Day, month and year, as dates are shown in the VOD and PVR lists. */
    public static final DateTimeFormatter DEFAULT_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    public static final DateTimeFormatter formatter = DEFAULT_FORMATTER;

    private DateFormats() {
    }
}
