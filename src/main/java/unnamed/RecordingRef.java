package unnamed;

import java.time.Duration;
import java.time.LocalDate;

/**
 * Written (no first-commit file): a recording's address as RecordingNameParser reads it from a recorded
 * stream's path (url prefix, login, password, length, channel id, day, record index, the rest).
 */
public final class RecordingRef implements ResourceEntry {
    public final String url;
    public final String login;
    public final String password;
    public final Duration duration;
    public final String channelId;
    public final LocalDate date;
    public final int recordIndex;
    public final String extra;

    public RecordingRef(String url, String login, String password, Duration duration, String channelId, LocalDate date, int recordIndex, String extra) {
        this.url = url;
        this.login = login;
        this.password = password;
        this.duration = duration;
        this.channelId = channelId;
        this.date = date;
        this.recordIndex = recordIndex;
        this.extra = extra;
    }
}
