package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.Arrays;
import java.util.UUID;

import lombok.Generated;
import lombok.NonNull;

/**
 * Contains stream url information.
 */
@JsonDeserialize(builder = StreamUrlResponseBuilder.class)
public final class StreamUrlResponse implements Serializable {
    private static final long serialVersionUID = -6491410203386067211L;

    @JsonProperty("task_id")
    @NonNull private final UUID taskId;
    @JsonProperty("protocol")
    @NonNull private final String protocol;
    @JsonProperty("url")
    @NonNull private final String url;
    @JsonProperty("params")
    @NonNull private final String[] params;
    @JsonProperty("error_code")
    @NonNull private final ErrorCode errorCode;
    @JsonProperty("error_message")
    private final String errorMessage;
    @JsonProperty("recorder")
    @NonNull private final Recorder recorder;

    @JsonProperty("max_connections")
    private final int maxConnections;
    @JsonProperty("active_connections")
    private final int activeConnections;

    @Generated
    public StreamUrlResponse(@JsonProperty("task_id") @NonNull UUID taskId,
            @JsonProperty("protocol") @NonNull String protocol,
            @JsonProperty("url") @NonNull String url,
            @JsonProperty("params") @NonNull String[] params,
            @JsonProperty("error_code") @NonNull ErrorCode errorCode,
            @JsonProperty("error_message") String errorMessage,
            @JsonProperty("recorder") @NonNull Recorder recorder,
            @JsonProperty("max_connections") int maxConnections,
            @JsonProperty("active_connections") int activeConnections) {
        if (taskId == null) {
            throw new NullPointerException("taskId is marked non-null but is null");
        }
        if (protocol == null) {
            throw new NullPointerException("protocol is marked non-null but is null");
        }
        if (url == null) {
            throw new NullPointerException("url is marked non-null but is null");
        }
        if (params == null) {
            throw new NullPointerException("params is marked non-null but is null");
        }
        if (errorCode == null) {
            throw new NullPointerException("errorCode is marked non-null but is null");
        }
        if (recorder == null) {
            throw new NullPointerException("recorder is marked non-null but is null");
        }
        this.taskId = taskId;
        this.protocol = protocol;
        this.url = url;
        this.params = params;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.recorder = recorder;
        this.maxConnections = maxConnections;
        this.activeConnections = activeConnections;
    }

    @Generated
    public static StreamUrlResponseBuilder builder() {
        return new StreamUrlResponseBuilder();
    }

    @JsonProperty("task_id")
    @Generated
    @NonNull
    public UUID getTaskId() {
        return taskId;
    }

    @JsonProperty("protocol")
    @Generated
    @NonNull
    public String getProtocol() {
        return protocol;
    }

    @JsonProperty("url")
    @Generated
    @NonNull
    public String getUrl() {
        return url;
    }

    @JsonProperty("params")
    @Generated
    @NonNull
    public String[] getParams() {
        return params;
    }

    @JsonProperty("error_code")
    @Generated
    @NonNull
    public ErrorCode getErrorCode() {
        return errorCode;
    }

    @JsonProperty("error_message")
    @Generated
    public String getErrorMessage() {
        return errorMessage;
    }

    @JsonProperty("recorder")
    @Generated
    @NonNull
    public Recorder getRecorder() {
        return recorder;
    }

    @JsonProperty("max_connections")
    @Generated
    public int getMaxConnections() {
        return maxConnections;
    }

    @JsonProperty("active_connections")
    @Generated
    public int getActiveConnections() {
        return activeConnections;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StreamUrlResponse)) {
            return false;
        }
        StreamUrlResponse other = (StreamUrlResponse) o;
        if (getMaxConnections() != other.getMaxConnections()) {
            return false;
        }
        if (getActiveConnections() != other.getActiveConnections()) {
            return false;
        }
        UUID thisTaskId = getTaskId();
        UUID otherTaskId = other.getTaskId();
        if (thisTaskId == null ? otherTaskId != null : !thisTaskId.equals(otherTaskId)) {
            return false;
        }
        String thisProtocol = getProtocol();
        String otherProtocol = other.getProtocol();
        if (thisProtocol == null ? otherProtocol != null : !thisProtocol.equals(otherProtocol)) {
            return false;
        }
        String thisUrl = getUrl();
        String otherUrl = other.getUrl();
        if (thisUrl == null ? otherUrl != null : !thisUrl.equals(otherUrl)) {
            return false;
        }
        if (!Arrays.deepEquals(getParams(), other.getParams())) {
            return false;
        }
        ErrorCode thisErrorCode = getErrorCode();
        ErrorCode otherErrorCode = other.getErrorCode();
        if (thisErrorCode == null ? otherErrorCode != null : !thisErrorCode.equals(otherErrorCode)) {
            return false;
        }
        String thisErrorMessage = getErrorMessage();
        String otherErrorMessage = other.getErrorMessage();
        if (thisErrorMessage == null ? otherErrorMessage != null : !thisErrorMessage.equals(otherErrorMessage)) {
            return false;
        }
        Recorder thisRecorder = getRecorder();
        Recorder otherRecorder = other.getRecorder();
        if (thisRecorder == null ? otherRecorder != null : !thisRecorder.equals(otherRecorder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int prime = 59;
        int result = 1;
        result = result * prime + getMaxConnections();
        result = result * prime + getActiveConnections();
        UUID thisTaskId = getTaskId();
        result = result * prime + (thisTaskId == null ? 43 : thisTaskId.hashCode());
        String thisProtocol = getProtocol();
        result = result * prime + (thisProtocol == null ? 43 : thisProtocol.hashCode());
        String thisUrl = getUrl();
        result = result * prime + (thisUrl == null ? 43 : thisUrl.hashCode());
        result = result * prime + Arrays.deepHashCode(getParams());
        ErrorCode thisErrorCode = getErrorCode();
        result = result * prime + (thisErrorCode == null ? 43 : thisErrorCode.hashCode());
        String thisErrorMessage = getErrorMessage();
        result = result * prime + (thisErrorMessage == null ? 43 : thisErrorMessage.hashCode());
        Recorder thisRecorder = getRecorder();
        result = result * prime + (thisRecorder == null ? 43 : thisRecorder.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "StreamUrlResponse(taskId=" + getTaskId() + ", protocol=" + getProtocol() + ", url=" + getUrl()
                + ", params=" + Arrays.deepToString(getParams()) + ", errorCode=" + getErrorCode() + ", errorMessage="
                + getErrorMessage() + ", recorder=" + getRecorder() + ", maxConnections=" + getMaxConnections()
                + ", activeConnections=" + getActiveConnections() + ")";
    }
}
