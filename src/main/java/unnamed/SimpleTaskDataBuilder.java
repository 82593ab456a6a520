package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import lombok.Generated;
import lombok.NonNull;

public final class SimpleTaskDataBuilder {
    public UUID id;
    public long portalId;
    public Recorder recorder;
    public EpochMillisProvider starts;
    public EpochMillisProvider ends;
    public long channelId;
    public long programId;
    public RecordingStatus2 status;
    public ErrorCode errorCode;
    public WarningCode warningCode;
    public String message;
    public EpochMillisProvider realDuration;
    public EpochMillisProvider playbackPosition;

    @JsonProperty("id")
    @Generated
    public SimpleTaskDataBuilder id(@JsonProperty("id") @NonNull UUID id) {
        if (id == null) {
            throw new NullPointerException("id is marked non-null but is null");
        }
        this.id = id;
        return this;
    }

    @JsonProperty("portal")
    @Generated
    public SimpleTaskDataBuilder portalId(@JsonProperty("portal") long portalId) {
        this.portalId = portalId;
        return this;
    }

    @JsonProperty("rec")
    @Generated
    public SimpleTaskDataBuilder recorder(@JsonProperty("rec") Recorder recorder) {
        this.recorder = recorder;
        return this;
    }

    @JsonProperty("starts")
    @Generated
    public SimpleTaskDataBuilder starts(@JsonProperty("starts") @NonNull EpochMillisProvider starts) {
        if (starts == null) {
            throw new NullPointerException("starts is marked non-null but is null");
        }
        this.starts = starts;
        return this;
    }

    @JsonProperty("ends")
    @Generated
    public SimpleTaskDataBuilder ends(@JsonProperty("ends") @NonNull EpochMillisProvider ends) {
        if (ends == null) {
            throw new NullPointerException("ends is marked non-null but is null");
        }
        this.ends = ends;
        return this;
    }

    @JsonProperty("c_id")
    @Generated
    public SimpleTaskDataBuilder channelId(@JsonProperty("c_id") long channelId) {
        this.channelId = channelId;
        return this;
    }

    @JsonProperty("p_id")
    @Generated
    public SimpleTaskDataBuilder programId(@JsonProperty("p_id") long programId) {
        this.programId = programId;
        return this;
    }

    @JsonProperty("stat")
    @Generated
    public SimpleTaskDataBuilder status(@JsonProperty("stat") @NonNull RecordingStatus2 status) {
        if (status == null) {
            throw new NullPointerException("status is marked non-null but is null");
        }
        this.status = status;
        return this;
    }

    @JsonProperty("e_code")
    @Generated
    public SimpleTaskDataBuilder errorCode(@JsonProperty("e_code") @NonNull ErrorCode errorCode) {
        if (errorCode == null) {
            throw new NullPointerException("errorCode is marked non-null but is null");
        }
        this.errorCode = errorCode;
        return this;
    }

    @JsonProperty("w_code")
    @Generated
    public SimpleTaskDataBuilder warningCode(@JsonProperty("w_code") @NonNull WarningCode warningCode) {
        if (warningCode == null) {
            throw new NullPointerException("warningCode is marked non-null but is null");
        }
        this.warningCode = warningCode;
        return this;
    }

    @JsonProperty("msg")
    @Generated
    public SimpleTaskDataBuilder message(@JsonProperty("msg") String message) {
        this.message = message;
        return this;
    }

    @JsonProperty("r_dur")
    @Generated
    public SimpleTaskDataBuilder realDuration(@JsonProperty("r_dur") @NonNull EpochMillisProvider realDuration) {
        if (realDuration == null) {
            throw new NullPointerException("realDuration is marked non-null but is null");
        }
        this.realDuration = realDuration;
        return this;
    }

    @JsonProperty("pos")
    @Generated
    public SimpleTaskDataBuilder playbackPosition(@JsonProperty("pos") @NonNull EpochMillisProvider playbackPosition) {
        if (playbackPosition == null) {
            throw new NullPointerException("playbackPosition is marked non-null but is null");
        }
        this.playbackPosition = playbackPosition;
        return this;
    }

    @Generated
    public RecordingTaskData build() {
        return new RecordingTaskData(this.id, this.portalId, this.recorder, this.starts, this.ends, this.channelId, this.programId, this.status, this.errorCode, this.warningCode, this.message, this.realDuration, this.playbackPosition, null);
    }

    @Override
    public final String toString() {
        return "SimpleTaskData.SimpleTaskDataBuilder(id=" + this.id + ", portalId=" + this.portalId + ", recorder=" + this.recorder + ", starts=" + this.starts + ", ends=" + this.ends + ", channelId=" + this.channelId + ", programId=" + this.programId + ", status=" + this.status + ", errorCode=" + this.errorCode + ", warningCode=" + this.warningCode + ", message=" + this.message + ", realDuration=" + this.realDuration + ", playbackPosition=" + this.playbackPosition + ")";
    }
}
