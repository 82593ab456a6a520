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

/** The service asks the player to stop recording a task (MSG_STOP_PLAYER_RECORDING). */
@Value
@Jacksonized
@Builder
@AllArgsConstructor
public class RecordingStatusRequest implements Request, Serializable {
    private static final long serialVersionUID = 1L;

    @NonNull @JsonProperty("task_id") UUID taskId;
}
