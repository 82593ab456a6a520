/*
 * Checks that a text is a full date-time with seconds and a zone offset. validateDateTime reads
 * the characters at fixed positions: the date, a separator, hour and minute, then either seconds
 * with an optional fraction and an offset, or an offset straight after the minute. Each branch
 * records in a ParsedDateTime the finest field it reached, together with any offset. That record
 * is then checked for the required fields and finally handed to OffsetDateTime.of, so out-of-range
 * numbers fail as well. A valid text simply returns; any other text ends the call with an
 * exception.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public abstract class IsoDateTimeParser {
    /**
     * Shared parser whose createDateTime builds the results for texts that carry seconds.
     */
    public static final RfcDateTimeParser parser = RfcDateTimeParser.INSTANCE;

    // Parses the text as a date-time and throws DateTimeException unless it has seconds and a zone offset.
    public static void validateDateTime(String text) {
        RfcDateTimeParser parser = IsoDateTimeParser.parser;
        if (text == null) {
            throw new NullPointerException("text cannot be null");
        }
        int length = text.length();
        char[] chars = text.toCharArray();
        // The layout is year 0-3, month 5-6, day 8-9, hour 11-12, minute 14-15 and seconds 17-18.
        // Each length check stops the parse at the field the text ends on; for example, length 10
        // stops at the day and length 16 at the minute.
        int year = DigitParser.parsePositiveInt(chars, 0, 4);
        ParsedDateTime parsed;
        if (length == 4) {
            parsed = new ParsedDateTime(DateTimeField.YEAR, year, 0, 0, 0, 0, 0, 0, null, 0);
        } else {
            RfcDateTimeParser.assertChar(chars, 4, '-');
            int month = DigitParser.parsePositiveInt(chars, 5, 7);
            if (length == 7) {
                parsed = new ParsedDateTime(DateTimeField.MONTH, year, month, 0, 0, 0, 0, 0, null, 0);
            } else {
                RfcDateTimeParser.assertChar(chars, 7, '-');
                int day = DigitParser.parsePositiveInt(chars, 8, 10);
                if (length == 10) {
                    parsed = new ParsedDateTime(DateTimeField.DAY, year, month, day, 0, 0, 0, 0, null, 0);
                } else {
                    // The date and the time may be separated by T, t or a space.
                    RfcDateTimeParser.assertAllowedChars(chars, 10, 'T', 't', ' ');
                    int hour = DigitParser.parsePositiveInt(chars, 11, 13);
                    RfcDateTimeParser.assertChar(chars, 13, ':');
                    int minute = DigitParser.parsePositiveInt(chars, 14, 16);
                    if (length == 16) {
                        parsed = new ParsedDateTime(DateTimeField.MINUTE, year, month, day, hour, minute, 0, 0, null, 0);
                    } else {
                        char separator = chars[16];
                        if (separator == ':') {
                            // remaining counts the characters after the two second digits. A
                            // length of 19 gives 0, which means seconds are present but there is
                            // no offset.
                            int remaining = chars.length - 19;
                            // A negative value, as with length 17 or 18, means the colon at 16 is
                            // not followed by two full second digits.
                            if (remaining < 0) {
                                throw new DateTimeException(new String(chars));
                            }
                            if (remaining == 0) {
                                parsed = parser.createDateTime(year, month, day, hour, minute, DigitParser.parsePositiveInt(chars, 17, 19), 0, null, 0);
                            } else {
                                char next = chars[19];
                                int nano;
                                TimezoneOffset offset;
                                int fractionDigits;
                                // A single trailing Z or z means UTC with no fraction;
                                // assertNoMoreChars checks that nothing else follows at index 19.
                                if (remaining == 1 && (next == 'Z' || next == 'z')) {
                                    offset = TimezoneOffset.UTC;
                                    RfcDateTimeParser.assertNoMoreChars(chars, 19);
                                    nano = 0;
                                    fractionDigits = 0;
                                } else if (remaining >= 1 && next == '.') {
                                    // The scan for fraction digits starts after the dot at 19. If
                                    // it reaches the end of the text, no offset follows the
                                    // fraction, and that is reported as an error. Otherwise end
                                    // indexes the first non-digit, where the offset must begin.
                                    int end = 20;
                                    while (true) {
                                        if (end >= chars.length) {
                                            end = -1;
                                            break;
                                        }
                                        char c = chars[end];
                                        if (c < '0' || c > '9') {
                                            break;
                                        }
                                        end++;
                                    }
                                    if (end == -1) {
                                        RfcDateTimeParser.raiseError("No timezone information", chars);
                                        throw null;
                                    }
                                    fractionDigits = end - 20;
                                    char[] digits = DigitParser.DIGIT_CHARS;
                                    // The digits are gathered as a negative running value and then
                                    // negated; for example, the fraction 25 builds -2, then -25,
                                    // giving nano 25 before scaling.
                                    int negated = 0;
                                    for (int pos = 20; pos < end; pos++) {
                                        negated = negated * 10 - (chars[pos] - '0');
                                    }
                                    nano = -negated;
                                    // Scale the fraction to nanoseconds.
                                    switch (fractionDigits) {
                                        // Each case multiplies by ten to the power of nine minus
                                        // the digit count. For example, a fraction of 5 becomes
                                        // 500000000, and 123 becomes 123000000.
                                        case 1:
                                            nano *= 100000000;
                                            break;
                                        case 2:
                                            nano *= 10000000;
                                            break;
                                        case 3:
                                            nano *= 1000000;
                                            break;
                                        case 4:
                                            nano *= 100000;
                                            break;
                                        case 5:
                                            nano *= 10000;
                                            break;
                                        case 6:
                                            nano *= 1000;
                                            break;
                                        case 7:
                                            nano *= 100;
                                            break;
                                        case 8:
                                            nano *= 10;
                                            break;
                                        // Nine digits already count nanoseconds and keep their
                                        // value.
                                        default:
                                            break;
                                    }
                                    // The offset is read from the first non-digit after the
                                    // fraction.
                                    offset = RfcDateTimeParser.parseTimezone(chars, end);
                                } else {
                                    // With no fraction and no Z, only a + or - sign may follow the
                                    // seconds.
                                    if (remaining < 1 || next != '+' && next != '-') {
                                        RfcDateTimeParser.raiseError("Unexpected character at position 19", chars);
                                        throw null;
                                    }
                                    offset = RfcDateTimeParser.parseTimezone(chars, 19);
                                    nano = 0;
                                    fractionDigits = 0;
                                }
                                // The seconds are read from positions 17-18, between the colon at
                                // 16 and the fraction or offset.
                                parsed = parser.createDateTime(year, month, day, hour, minute, DigitParser.parsePositiveInt(chars, 17, 19), nano, offset, fractionDigits);
                            }
                        } else if (separator == '+' || separator == '-' || separator == 'Z' || separator == 'z') {
                            // An offset directly after the minute gives a MINUTE-level result with
                            // zero seconds; the field checks below then decide whether it passes.
                            TimezoneOffset offset = RfcDateTimeParser.parseTimezone(chars, 16);
                            parsed = new ParsedDateTime(DateTimeField.MINUTE, year, month, day, hour, minute, 0, 0, offset, 0);
                        } else {
                            // Any other character at position 16 is reported through
                            // assertAllowedChars; if that returns, the text is rejected with a
                            // DateTimeException.
                            RfcDateTimeParser.assertAllowedChars(chars, 16, ':', '+', '-', 'Z');
                            throw new DateTimeException(new String(chars));
                        }
                    }
                }
            }
        }
        DateTimeField secondField = DateTimeField.SECOND;
        // Fields are compared by enum ordinal, so this check relies on DateTimeField listing
        // coarser fields before finer ones. A text that stops at the year, month or day fails
        // here.
        if (secondField.ordinal() > parsed.field.ordinal()) {
            throw new DateTimeException("No " + secondField.name() + " field found");
        }
        DateTimeField minuteField = DateTimeField.MINUTE;
        if (minuteField.ordinal() > parsed.field.ordinal()) {
            throw new DateTimeException("No " + minuteField.name() + " field found");
        }
        TimezoneOffset offset = parsed.offset;
        // A text of length 19, which has seconds but nothing after them, reaches this point with a
        // null offset and is rejected.
        if (offset == null) {
            throw new DateTimeException("No zone offset information found");
        }
        // Building the OffsetDateTime lets java.time reject out-of-range values such as month 13
        // or hour 24 with a DateTimeException; the built value itself is discarded. The UTC offset
        // maps to ZoneOffset.UTC, and any other offset is built from its hours and minutes.
        OffsetDateTime.of(parsed.year, parsed.month, parsed.day, parsed.hour, parsed.minute, parsed.second, parsed.nano,
                offset.equals(TimezoneOffset.UTC) ? ZoneOffset.UTC : ZoneOffset.ofHoursMinutes(offset.hours, offset.minutes));
    }
}
