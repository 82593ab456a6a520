package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The state of a recording task, stored as its int value ("status" column, "stat" in JSON).
 */
public enum RecordingStatus2 {
    SCHEDULED(0),
    WAITING_FOR_STREAM_URL(1),
    RECORDING(2),
    CREATING_THUMBNAIL(3),
    FINISHED(4),
    FAILED(5);

    private final int value;

    RecordingStatus2(int value) {
        this.value = value;
    }

    @JsonValue
    public int getValue() {
        return value;
    }

    @JsonCreator
    public static RecordingStatus2 fromValue(int value) {
        for (RecordingStatus2 status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown recording status " + value);
    }

    /**
     * A task is active while its recording is being started or runs: the schedule save counts a thumbnail's creation
     * to it apart, and keeps the end of an active one-time task.
     */
    public boolean isActive() {
        return this == WAITING_FOR_STREAM_URL || this == RECORDING;
    }

    /** The task is over: finished or failed. */
    public boolean isFinished() {
        return this == FINISHED || this == FAILED;
    }

    /** A recording that can be played: its recording has finished. */
    public boolean isReady() {
        return this == FINISHED;
    }
}
