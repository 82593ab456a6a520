package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

/** Builds a ChangeTaskStatusRequest (its builder() and its Jackson builder). */
public final class ChangeTaskStatusRequestBuilder {
    public UUID taskId;
    public RecordingStatus2 status;
    public ErrorCode errorCode;
    public String errorMessage;

    @JsonProperty("task_id")
    public ChangeTaskStatusRequestBuilder taskId(UUID taskId) {
        this.taskId = taskId;
        return this;
    }

    @JsonProperty("status")
    public ChangeTaskStatusRequestBuilder status(RecordingStatus2 status) {
        this.status = status;
        return this;
    }

    @JsonProperty("error_code")
    public ChangeTaskStatusRequestBuilder errorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @JsonProperty("error_message")
    public ChangeTaskStatusRequestBuilder errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public ChangeTaskStatusRequest build() {
        return new ChangeTaskStatusRequest(taskId, status, errorCode, errorMessage);
    }
}
