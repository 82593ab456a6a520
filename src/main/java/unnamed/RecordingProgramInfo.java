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
 * The app's answer to the service's MSG_GET_PROGRAM_DATA_FOR_RECORDING: the program a recording
 * task records, from the EPG; name, description and times stay null when the EPG has none.
 * (RecordingEventHandler named it ProgramInfo, the name of the screens' name/description pair.)
 */
@Value
@Jacksonized
@Builder
@AllArgsConstructor
public class RecordingProgramInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @NonNull @JsonProperty("task_id") UUID taskId;
    @JsonProperty("program_name") String programName;
    @JsonProperty("program_description") String programDescription;
    @JsonProperty("starts") LocalDateTime starts;
    @JsonProperty("ends") LocalDateTime ends;
}
