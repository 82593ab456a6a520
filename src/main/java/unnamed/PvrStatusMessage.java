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

/** The PVR service's report of an error or state change (MSG_API_ERROR); the manager only takes note of it. */
@Value
@Jacksonized
@Builder
@AllArgsConstructor
public class PvrStatusMessage implements Request, Serializable {
    private static final long serialVersionUID = 1L;

    
}
