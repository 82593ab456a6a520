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

/** The service asks for the program on a channel at a time, for a recording task (MSG_GET_PROGRAM_DATA_FOR_RECORDING). */
@Value
@Jacksonized
@Builder
@AllArgsConstructor
public class RequestScheduleList implements Request, Serializable {
    private static final long serialVersionUID = 1L;

    @NonNull @JsonProperty("task_id") UUID taskId;
    @JsonProperty("channel_id") long channelId;
    @JsonProperty("time") LocalDateTime time;
}
