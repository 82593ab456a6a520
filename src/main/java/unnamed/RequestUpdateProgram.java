package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.UUID;

import lombok.Value;

/** The PVR service's "update program" request that RequestUpdateProgramBuilder builds: a task's channel and time. */
@Value
public class RequestUpdateProgram implements Serializable {
    @JsonProperty("taskId")
    UUID taskId;
    @JsonProperty("channel_id")
    long channelId;
    @JsonProperty("time")
    LocalDateTime time;
}
