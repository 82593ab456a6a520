package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Generated;

public final class SetRecordingDurationRequestBuilder {
   public long recordingId;
   public long duration;

   @JsonProperty("rec_id")
   @Generated
   public SetRecordingDurationRequestBuilder recordingId(@JsonProperty("rec_id") long recordingId) {
      this.recordingId = recordingId;
      return this;
   }

   @JsonProperty("duration")
   @Generated
   public SetRecordingDurationRequestBuilder duration(@JsonProperty("duration") long duration) {
      this.duration = duration;
      return this;
   }

   @Generated
   public SetRecordingDurationRequest build() {
      return new SetRecordingDurationRequest(this.recordingId, this.duration);
   }

   @Override
   public final String toString() {
      return KeyL4.appendAndFinish(new StringBuilder("SetRecordingDurationRequest.SetRecordingDurationRequestBuilder(recordingId=")
            .append(this.recordingId).append(", duration="), this.duration, ")");
   }
}
