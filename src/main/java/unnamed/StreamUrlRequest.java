package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.UUID;

import lombok.Generated;
import lombok.NonNull;

@JsonDeserialize(builder = StreamUrlRequestBuilder.class)
public final class StreamUrlRequest implements Serializable {
    private static final long serialVersionUID = -1995768500415485083L;

    @NonNull
    @JsonProperty("channel_real_id")
    private final String channelRealId;

    @JsonProperty("channel_id")
    private final long channelId;

    @NonNull
    @JsonProperty("recorder")
    private final Recorder recorder;

    @JsonProperty("portal_id")
    private final long portalId;

    @NonNull
    @JsonProperty("stream_url")
    private final String streamUrl;

    @NonNull
    @JsonProperty("task_id")
    private final UUID taskId;

    @Generated
    public StreamUrlRequest(@NonNull @JsonProperty("task_id") UUID taskId, @JsonProperty("portal_id") long portalId, @JsonProperty("channel_id") long channelId, @NonNull @JsonProperty("channel_real_id") String channelRealId, @NonNull @JsonProperty("stream_url") String streamUrl, @NonNull @JsonProperty("recorder") Recorder recorder) {
        if (taskId == null) {
            throw new NullPointerException("taskId is marked non-null but is null");
        }
        if (channelRealId == null) {
            throw new NullPointerException("channelRealId is marked non-null but is null");
        }
        if (streamUrl == null) {
            throw new NullPointerException("streamUrl is marked non-null but is null");
        }
        if (recorder == null) {
            throw new NullPointerException("recorder is marked non-null but is null");
        }
        this.taskId = taskId;
        this.portalId = portalId;
        this.channelId = channelId;
        this.channelRealId = channelRealId;
        this.streamUrl = streamUrl;
        this.recorder = recorder;
    }

    @Generated
    public static StreamUrlRequestBuilder builder() {
        return new StreamUrlRequestBuilder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StreamUrlRequest)) {
            return false;
        }
        StreamUrlRequest streamUrlRequest = (StreamUrlRequest) obj;
        if (getPortalId() != streamUrlRequest.getPortalId() || getChannelId() != streamUrlRequest.getChannelId()) {
            return false;
        }
        UUID taskId = getTaskId();
        UUID taskId2 = streamUrlRequest.getTaskId();
        if (taskId == null) {
            if (taskId2 != null) {
                return false;
            }
        } else if (!taskId.equals(taskId2)) {
            return false;
        }
        String channelRealId = getChannelRealId();
        String channelRealId2 = streamUrlRequest.getChannelRealId();
        if (channelRealId == null) {
            if (channelRealId2 != null) {
                return false;
            }
        } else if (!channelRealId.equals(channelRealId2)) {
            return false;
        }
        String streamUrl = getStreamUrl();
        String streamUrl2 = streamUrlRequest.getStreamUrl();
        if (streamUrl == null) {
            if (streamUrl2 != null) {
                return false;
            }
        } else if (!streamUrl.equals(streamUrl2)) {
            return false;
        }
        Recorder recorder = getRecorder();
        Recorder recorder2 = streamUrlRequest.getRecorder();
        return recorder == null ? recorder2 == null : recorder.equals(recorder2);
    }

    @JsonProperty("channel_id")
    @Generated
    public final long getChannelId() {
        return this.channelId;
    }

    @JsonProperty("channel_real_id")
    @NonNull
    @Generated
    public final String getChannelRealId() {
        return this.channelRealId;
    }

    @JsonProperty("portal_id")
    @Generated
    public final long getPortalId() {
        return this.portalId;
    }

    @JsonProperty("recorder")
    @NonNull
    @Generated
    public final Recorder getRecorder() {
        return this.recorder;
    }

    @JsonProperty("stream_url")
    @NonNull
    @Generated
    public final String getStreamUrl() {
        return this.streamUrl;
    }

    @JsonProperty("task_id")
    @NonNull
    @Generated
    public final UUID getTaskId() {
        return this.taskId;
    }

    @Override
    public final int hashCode() {
        long portalId = getPortalId();
        long channelId = getChannelId();
        UUID taskId = getTaskId();
        int i = (((((((int) ((portalId >>> 32) ^ portalId)) + 59) * 59) + ((int) ((channelId >>> 32) ^ channelId))) * 59) + (taskId == null ? 43 : taskId.hashCode())) * 59;
        String channelRealId = getChannelRealId();
        int iHashCode = (i + (channelRealId == null ? 43 : channelRealId.hashCode())) * 59;
        String streamUrl = getStreamUrl();
        int iHashCode2 = (iHashCode + (streamUrl == null ? 43 : streamUrl.hashCode())) * 59;
        Recorder recorder = getRecorder();
        return iHashCode2 + (recorder != null ? recorder.hashCode() : 43);
    }

    @Override
    public final String toString() {
        return "StreamUrlRequest(taskId=" + getTaskId() + ", portalId=" + getPortalId() + ", channelId=" + getChannelId() + ", channelRealId=" + getChannelRealId() + ", streamUrl=" + getStreamUrl() + ", recorder=" + getRecorder() + ")";
    }
}
