package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Value;

/** The PVR service's MSG_UPDATE_RECORDING_SETTINGS request that RecordingSettingsBuilder builds. */
@Value
public class RecordingSettings implements Serializable {
    @JsonProperty("recording")
    long recording;
    @JsonProperty("aspect_ratio")
    int aspectRatio;
    @JsonProperty("audio_track")
    int audioTrack;
    @JsonProperty("subtitle_track")
    int subtitleTrack;

    public static RecordingSettingsBuilder builder() {
        return new RecordingSettingsBuilder();
    }
}
