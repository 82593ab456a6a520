package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.UUID;

import lombok.Generated;
import lombok.NonNull;

public final class StreamUrlResponseBuilder {
    public UUID taskId;
    public String protocol;
    public String url;
    public String[] params;
    public boolean errorCode$set;
    public ErrorCode errorCode$value;
    public boolean errorMessage$set;
    public String errorMessage$value;
    public Recorder recorder;
    public int maxConnections;
    public int activeConnections;

    public StreamUrlResponseBuilder() {
    }

    @JsonProperty("active_connections")
    @Generated
    public StreamUrlResponseBuilder activeConnections(@JsonProperty("active_connections") int activeConnections) {
        this.activeConnections = activeConnections;
        return this;
    }

    @Generated
    public StreamUrlResponse build() {
        final ErrorCode errorCode = !this.errorCode$set ? ErrorCode.NO_ERROR : this.errorCode$value;
        final String errorMessage = !this.errorMessage$set ? null : this.errorMessage$value;
        return new StreamUrlResponse(taskId, protocol, url, params, errorCode, errorMessage, recorder,
                maxConnections, activeConnections);
    }

    @JsonProperty("error_code")
    @Generated
    public StreamUrlResponseBuilder errorCode(@JsonProperty("error_code") @NonNull ErrorCode errorCode) {
        if (errorCode == null) {
            throw new NullPointerException("errorCode is marked non-null but is null");
        } else {
            this.errorCode$value = errorCode;
            this.errorCode$set = true;
            return this;
        }
    }

    @JsonProperty("error_message")
    @Generated
    public StreamUrlResponseBuilder errorMessage(@JsonProperty("error_message") String errorMessage) {
        this.errorMessage$value = errorMessage;
        this.errorMessage$set = true;
        return this;
    }

    @JsonProperty("max_connections")
    @Generated
    public StreamUrlResponseBuilder maxConnections(@JsonProperty("max_connections") int maxConnections) {
        this.maxConnections = maxConnections;
        return this;
    }

    @JsonProperty("params")
    @Generated
    public StreamUrlResponseBuilder params(@JsonProperty("params") @NonNull String[] params) {
        if (params == null) {
            throw new NullPointerException("params is marked non-null but is null");
        } else {
            this.params = params;
            return this;
        }
    }

    @JsonProperty("protocol")
    @Generated
    public StreamUrlResponseBuilder protocol(@JsonProperty("protocol") @NonNull String protocol) {
        if (protocol == null) {
            throw new NullPointerException("protocol is marked non-null but is null");
        } else {
            this.protocol = protocol;
            return this;
        }
    }

    @JsonProperty("recorder")
    @Generated
    public StreamUrlResponseBuilder recorder(@JsonProperty("recorder") @NonNull Recorder recorder) {
        if (recorder == null) {
            throw new NullPointerException("recorder is marked non-null but is null");
        } else {
            this.recorder = recorder;
            return this;
        }
    }

    @JsonProperty("task_id")
    @Generated
    public StreamUrlResponseBuilder taskId(@JsonProperty("task_id") @NonNull UUID taskId) {
        if (taskId == null) {
            throw new NullPointerException("taskId is marked non-null but is null");
        } else {
            this.taskId = taskId;
            return this;
        }
    }

    @Override
    public final String toString() {
        return LongHashCombiner.finish(new StringBuilder("StreamUrlResponse.StreamUrlResponseBuilder(taskId=").append(taskId)
                .append(", protocol=").append(protocol).append(", url=").append(url).append(", params=")
                .append(Arrays.deepToString(params)).append(", errorCode$value=").append(errorCode$value)
                .append(", errorMessage$value=").append(errorMessage$value).append(", recorder=").append(recorder)
                .append(", maxConnections=").append(maxConnections).append(", activeConnections="),
                activeConnections, ")");
    }

    @JsonProperty("url")
    @Generated
    public StreamUrlResponseBuilder url(@JsonProperty("url") @NonNull String url) {
        if (url == null) {
            throw new NullPointerException("url is marked non-null but is null");
        } else {
            this.url = url;
            return this;
        }
    }
}
