package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.LocalDateTime;
import java.util.UUID;

import lombok.Generated;
import lombok.NonNull;

public final class RequestUpdateProgramBuilder {
    public long channelId;
    public UUID taskId;
    public LocalDateTime time;

    @Generated
    public RequestUpdateProgram build() {
        return new RequestUpdateProgram(taskId, channelId, time);
    }

    @JsonProperty("channel_id")
    @Generated
    public RequestUpdateProgramBuilder channelId(@JsonProperty("channel_id") long channelId) {
        this.channelId = channelId;
        return this;
    }

    @JsonProperty("taskId")
    @Generated
    public RequestUpdateProgramBuilder taskId(@JsonProperty("taskId") @NonNull UUID taskId) {
        if (taskId == null) {
            throw new NullPointerException("taskId is marked non-null but is null");
        }
        this.taskId = taskId;
        return this;
    }

    @JsonProperty("time")
    @Generated
    public RequestUpdateProgramBuilder time(@JsonProperty("time") @NonNull LocalDateTime time) {
        if (time == null) {
            throw new NullPointerException("time is marked non-null but is null");
        }
        this.time = time;
        return this;
    }

    @Override
    public final String toString() {
        long channelId = this.channelId;
        UUID taskId = this.taskId;
        LocalDateTime time = this.time;
        StringBuilder sb = new StringBuilder();
        sb.append("RequestUpdateProgram.RequestUpdateProgramBuilder(taskId=");
        sb.append(taskId);
        sb.append(", channelId=");
        sb.append(channelId);
        sb.append(", time=");
        sb.append(time);
        sb.append(")");
        return sb.toString();
    }
}
