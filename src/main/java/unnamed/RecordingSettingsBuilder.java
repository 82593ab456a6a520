package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Generated;

public final class RecordingSettingsBuilder {
   public long recording;
   public int aspectRatio;
   public int audioTrack;
   public int subtitleTrack;

   @JsonProperty("recording")
   @Generated
   public RecordingSettingsBuilder recording(@JsonProperty("recording") long recording) {
      this.recording = recording;
      return this;
   }

   @JsonProperty("aspect_ratio")
   @Generated
   public RecordingSettingsBuilder aspectRatio(@JsonProperty("aspect_ratio") int aspectRatio) {
      this.aspectRatio = aspectRatio;
      return this;
   }

   @JsonProperty("audio_track")
   @Generated
   public RecordingSettingsBuilder audioTrack(@JsonProperty("audio_track") int audioTrack) {
      this.audioTrack = audioTrack;
      return this;
   }

   @JsonProperty("subtitle_track")
   @Generated
   public RecordingSettingsBuilder subtitleTrack(@JsonProperty("subtitle_track") int subtitleTrack) {
      this.subtitleTrack = subtitleTrack;
      return this;
   }

   @Generated
   public RecordingSettings build() {
      return new RecordingSettings(this.recording, this.aspectRatio, this.audioTrack, this.subtitleTrack);
   }

   @Override
   public final String toString() {
      return KeyL4.appendAndFinish(new StringBuilder("RecordingSettings.RecordingSettingsBuilder(recording=").append(this.recording)
            .append(", aspectRatio=").append(this.aspectRatio).append(", audioTrack=").append(this.audioTrack)
            .append(", subtitleTrack="), this.subtitleTrack, ")");
   }
}
