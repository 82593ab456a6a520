package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

/**
 * The change of a schedule the app asks of the PVR service (MSG_UPDATE_TASK): its repeat days, and the start,
 * end and storage where they may still change (null: left as it is).
 */
@Value
@AllArgsConstructor
@Builder
@Jacksonized
public class TaskRequest implements Serializable {
    @JsonProperty("task_id")
    @NonNull
    UUID taskId;
    @JsonProperty("repeat_mode")
    TaskRepeatMode repeatMode;
    @JsonProperty("starts")
    LocalDateTime starts;
    @JsonProperty("ends")
    LocalDateTime ends;
    @JsonProperty("mount_point")
    String mountPoint;
}
