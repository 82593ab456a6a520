/*
 * Immutable record of one recording task. It holds the portal, channel, program, start and end
 * times, status, codes and playback progress. Jackson reads and writes it under the short JSON
 * keys shown, building instances through the Lombok builder. It is also Java Serializable. The
 * boolean helpers group status values, and channel travels only in memory.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

@Value
@AllArgsConstructor
@Jacksonized
@Builder
public class RecordingTaskData implements Serializable
{
    /**
     * Java deserialization checks this fixed value, so changing it makes instances serialized
     * earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6347883485181097038L;

    @JsonProperty("id")
    @NonNull
    UUID id;

    @JsonProperty("portal")
    long portalId;

    @JsonProperty("rec")
    Recorder recorder;

    @JsonProperty("starts")
    @NonNull
    EpochMillisProvider starts;

    @JsonProperty("ends")
    @NonNull
    EpochMillisProvider ends;

    @JsonProperty("c_id")
    long channelId;

    @JsonProperty("p_id")
    long programId;

    @JsonProperty("stat")
    @NonNull
    RecordingStatus2 status;

    @JsonProperty("e_code")
    @NonNull
    ErrorCode errorCode;

    @JsonProperty("w_code")
    @NonNull
    WarningCode warningCode;

    @JsonProperty("msg")
    String message;

    @JsonProperty("r_dur")
    @NonNull
    EpochMillisProvider realDuration;

    @JsonProperty("pos")
    @NonNull
    EpochMillisProvider playbackPosition;

    /** The task's channel, when a started task is told with it; not stored. */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.quatetia.getbuzz.core.db.impl.room.DBChannel channel;

    public final long getStartTime()
    {
        // Throws ClassCastException if starts is any EpochMillisProvider other than MillisTimestamp.
        return ((MillisTimestamp) starts).now();
    }

    public final boolean isActive()
    {
        return status.isActive();
    }

    public final boolean isProcessing()
    {
        // True for exactly two of the statuses, whatever status.isActive() reports.
        return status == RecordingStatus2.RECORDING ||
               status == RecordingStatus2.CREATING_THUMBNAIL;
    }

    public final boolean isIdleOrAwaitingUrl()
    {
        // Widens isProcessing with WAITING_FOR_STREAM_URL, so it is true for three statuses.
        return isProcessing() ||
               status == RecordingStatus2.WAITING_FOR_STREAM_URL;
    }

    @Override
    public final String toString()
    {
        // The text begins "SimpleTaskData(" and leaves out channel, although Lombok's generated
        // equals and hashCode still compare it.
        return "SimpleTaskData(id=" + getId() + ", portalId=" + getPortalId() + ", recorder=" + getRecorder()
               + ", starts=" + getStarts() + ", ends=" + getEnds() + ", channelId=" + getChannelId() + ", programId="
               + getProgramId() + ", status=" + getStatus() + ", errorCode=" + getErrorCode() + ", warningCode="
               + getWarningCode() + ", message=" + getMessage() + ", realDuration=" + getRealDuration()
               + ", playbackPosition=" + getPlaybackPosition() + ")";
    }
}
