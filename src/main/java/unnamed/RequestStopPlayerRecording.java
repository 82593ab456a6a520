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

/** The service asks the app to delete a recording's file (MSG_REMOVE_RECORDING). */
@Value
@Jacksonized
@Builder
@AllArgsConstructor
public class RequestStopPlayerRecording implements Request, Serializable {
    private static final long serialVersionUID = 1L;

    @NonNull @JsonProperty("file_name") String fileName;
}
