package unnamed;

import java.time.LocalDateTime;

/** A row of app_updates: an update that was installed, with its release notes and when. */
public final class EventRecord {
    public final long id;
    public final int versionCode;
    public final String releaseNotes;
    public final LocalDateTime timestamp;
    public final boolean forced;

    public EventRecord(long id, int versionCode, String releaseNotes, LocalDateTime timestamp, boolean forced) {
        this.id = id;
        this.versionCode = versionCode;
        this.releaseNotes = releaseNotes;
        this.timestamp = timestamp;
        this.forced = forced;
    }
}
