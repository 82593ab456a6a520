/*
 * Immutable value holding one programme slot: poster, channel name and id, category, and start and
 * end times, plus shared time formatters.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class ProgramSlot2 {
    /**
     * "hh" gives a 12-hour clock with an AM/PM marker, so 13:05 formats as 01:05 PM, while the
     * 24-hour pattern below gives 13:05.
     */
    public static final DateTimeFormatter TWELVE_HOUR_FORMATTER = DateTimeFormatter.ofPattern("hh:mm a");
    public static final DateTimeFormatter TWENTY_FOUR_HOUR_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");
    public final String posterPath;
    public final String channelName;
    public final int channelId;
    public final String category;
    public final LocalDateTime startTime;
    public final LocalDateTime endTime;

    public ProgramSlot2(String posterPath, String channelName, int channelId, String category, LocalDateTime startTime, LocalDateTime endTime) {
        this.posterPath = posterPath;
        this.channelName = channelName;
        this.channelId = channelId;
        this.category = category;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
