/*
 * Immutable request to start recording a player stream, mapped to and from JSON with snake_case
 * names through Jackson and the Lombok builder. Lombok generates the getters, the all-args
 * constructor and null checks for the @NonNull fields.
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
@Jacksonized
@Builder
@AllArgsConstructor
public class RequestStartPlayerRecording implements Request, Serializable {
    private static final long serialVersionUID = 2081080902686917321L;

    @NonNull
    @JsonProperty("task_id")
    UUID taskId;

    @NonNull
    @JsonProperty("mount_point")
    String mountPoint;

    @NonNull
    @JsonProperty("base_file_name")
    String baseFileName;

    /**
     * channelId is a primitive, so it has no null check and stays 0 when the builder never sets
     * it.
     */
    @JsonProperty("channel_id")
    long channelId;

    @NonNull
    @JsonProperty("real_channel_id")
    String channelRealId;

    @Deprecated
    @NonNull
    @JsonProperty("original_stream_url")
    String originalStreamUrl;

    @NonNull
    @JsonProperty("stream_url")
    String streamUrl;
}
