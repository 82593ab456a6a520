package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The state of a PVR schedule (PvrTask) as the screens see it; the int values are the ones the
 * PVR service sends ("stat").
 */
public enum RecordingStatus {
    SCHEDULED(0),
    WAITING_FOR_STREAM_URL(1),
    RECORDING(2),
    CREATING_THUMBNAIL(3),
    FINISHED(4),
    FAILED(5);

    private final int value;

    RecordingStatus(int value) {
        this.value = value;
    }

    @JsonValue
    public int getValue() {
        return value;
    }

    @JsonCreator
    public static RecordingStatus fromValue(int value) {
        for (RecordingStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown recording status " + value);
    }

    /** A schedule is active until it has finished or failed. */
    public boolean isActive() {
        return this != FINISHED && this != FAILED;
    }
}
