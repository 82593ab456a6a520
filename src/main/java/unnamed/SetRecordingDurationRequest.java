package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Value;

/** The PVR service's MSG_SET_RECORDING_DURATION request that SetRecordingDurationRequestBuilder builds. */
@Value
public class SetRecordingDurationRequest implements Serializable {
    @JsonProperty("rec_id")
    long recordingId;
    @JsonProperty("duration")
    long duration;
}
