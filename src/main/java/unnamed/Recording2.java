package unnamed;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.UUID;

/**
 * One scheduled recording as the schedule manager lists it: a row of the PVR service's
 * "tasks/scheduled" cursor (PvrUtils.toScheduledTask), shown by the schedule row binding.
 */
public final class Recording2 implements Item {
    public final UUID id;
    public final String channelName;
    public final int channelNumber;
    public final String logoUrl;
    public final String epgTitle;
    public final RecordingStatus2 status;
    public final LocalDateTime startTime;
    public final LocalDateTime endTime;
    public final String filePath;
    public final Duration duration;
    public final Duration playbackPosition;
    public final TaskRepeatMode repeatMode;
    /** The programme's description (the recording list's row shows it). */
    public final String description;

    public Recording2(UUID id, String channelName, int channelNumber, String logoUrl, String epgTitle,
            RecordingStatus2 status, LocalDateTime startTime, LocalDateTime endTime, String filePath,
            Duration duration, Duration playbackPosition, TaskRepeatMode repeatMode) {
        this(id, channelName, channelNumber, logoUrl, epgTitle, status, startTime, endTime, filePath, duration,
                playbackPosition, repeatMode, null);
    }

    public Recording2(UUID id, String channelName, int channelNumber, String logoUrl, String epgTitle,
            RecordingStatus2 status, LocalDateTime startTime, LocalDateTime endTime, String filePath,
            Duration duration, Duration playbackPosition, TaskRepeatMode repeatMode, String description) {
        this.id = id;
        this.channelName = channelName;
        this.channelNumber = channelNumber;
        this.logoUrl = logoUrl;
        this.epgTitle = epgTitle;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.filePath = filePath;
        this.duration = duration;
        this.playbackPosition = playbackPosition;
        this.repeatMode = repeatMode;
        this.description = description;
    }

    @Override
    public Object getId() {
        return id;
    }

    /** A schedule repeats on weekdays; a one-off (ONCE, or no mode at all) does not. */
    public boolean isRepeating() {
        return repeatMode != null && !repeatMode.isEmpty() && !repeatMode.containsMode(RepeatMode.ONCE);
    }
}
