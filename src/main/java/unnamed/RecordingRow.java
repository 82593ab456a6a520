package unnamed;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.UUID;

/** Written (no first-commit file holds it): one recording of a day in the recording grid's rows (TaskDispatcher kind 4). */
public final class RecordingRow implements KeyedRow {
    public final UUID uuid;
    public final String title;
    public final LocalDateTime starts;
    public final LocalDateTime ends;
    public final Duration duration;
    public final Duration elapsed;

    public RecordingRow(UUID uuid, String title, LocalDateTime starts, LocalDateTime ends, Duration duration, Duration elapsed) {
        this.uuid = uuid;
        this.title = title;
        this.starts = starts;
        this.ends = ends;
        this.duration = duration;
        this.elapsed = elapsed;
    }

    @Override
    public long id() {
        return uuid.hashCode();
    }
}
