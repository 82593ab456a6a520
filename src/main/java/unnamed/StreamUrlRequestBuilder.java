package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

import lombok.Generated;
import lombok.NonNull;

public final class StreamUrlRequestBuilder {
    public UUID taskId;
    public long portalId;
    public long channelId;
    public String channelRealId;
    public String streamUrl;
    public Recorder recorder;

    @Generated
    public StreamUrlRequest build() {
        return new StreamUrlRequest(taskId, portalId, channelId, channelRealId, streamUrl, recorder);
    }

    @JsonProperty("task_id")
    @Generated
    public StreamUrlRequestBuilder taskId(@JsonProperty("task_id") @NonNull UUID taskId) {
        if (taskId == null) {
            throw new NullPointerException("taskId is marked non-null but is null");
        }
        this.taskId = taskId;
        return this;
    }

    @JsonProperty("portal_id")
    @Generated
    public StreamUrlRequestBuilder portalId(@JsonProperty("portal_id") long portalId) {
        this.portalId = portalId;
        return this;
    }

    @JsonProperty("channel_id")
    @Generated
    public StreamUrlRequestBuilder channelId(@JsonProperty("channel_id") long channelId) {
        this.channelId = channelId;
        return this;
    }

    @JsonProperty("channel_real_id")
    @Generated
    public StreamUrlRequestBuilder channelRealId(@JsonProperty("channel_real_id") @NonNull String channelRealId) {
        if (channelRealId == null) {
            throw new NullPointerException("channelRealId is marked non-null but is null");
        }
        this.channelRealId = channelRealId;
        return this;
    }

    @JsonProperty("stream_url")
    @Generated
    public StreamUrlRequestBuilder streamUrl(@JsonProperty("stream_url") @NonNull String streamUrl) {
        if (streamUrl == null) {
            throw new NullPointerException("streamUrl is marked non-null but is null");
        }
        this.streamUrl = streamUrl;
        return this;
    }

    @JsonProperty("recorder")
    @Generated
    public StreamUrlRequestBuilder recorder(@JsonProperty("recorder") @NonNull Recorder recorder) {
        if (recorder == null) {
            throw new NullPointerException("recorder is marked non-null but is null");
        }
        this.recorder = recorder;
        return this;
    }

    @Override
    public final String toString() {
        return "StreamUrlRequest.StreamUrlRequestBuilder(taskId=" + taskId + ", portalId=" + portalId + ", channelId="
                + channelId + ", channelRealId=" + channelRealId + ", streamUrl=" + streamUrl + ", recorder="
                + recorder + ")";
    }
}
