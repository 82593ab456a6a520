/*
 * Immutable result of a recording task, read from JSON through its Lombok-generated builder,
 * carrying the task id, status, error code, optional message and the recordings produced. The
 * static helpers pre-fill builders: one sets just the task id, the others set up failures with
 * FAILED status, an error code and a message.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

@Value
@AllArgsConstructor
@Builder
@Jacksonized
public class PlayerRecordingResult implements Serializable {
   private static final long serialVersionUID = 182420727320615098L;
   @JsonProperty("task_id")
   @NonNull
   UUID taskId;
   @JsonProperty("status")
   @NonNull
   RecordingStatus2 status;
   @JsonProperty("error_code")
   @NonNull
   ErrorCode errorCode;
   @JsonProperty("message")
   String errorMessage;
   @JsonProperty("recordings")
   @NonNull
   List<Recording> recordings;

   public static PlayerRecordingResultBuilder builderWithTaskId(@NonNull UUID taskId) {
      return (new PlayerRecordingResultBuilder()).taskId(taskId);
   }

   public static PlayerRecordingResultBuilder builderWithErrorCode(@NonNull UUID taskId, @NonNull ErrorCode errorCode) {
      return builderForFailure(taskId, errorCode, (String)null);
   }

   public static PlayerRecordingResultBuilder builderForFailure(@NonNull UUID taskId, @NonNull ErrorCode errorCode, String errorMessage) {
      return builderWithTaskId(taskId).status(RecordingStatus2.FAILED).errorCode(errorCode).errorMessage(errorMessage);
   }

   public boolean isFinished() {
      return this.status.isFinished();
   }

   public boolean isRecording() {
      // Only RECORDING counts here; whether the result is finished is decided by the status enum
      // itself in isFinished.
      return this.status == RecordingStatus2.RECORDING;
   }

   @Value
   @AllArgsConstructor
   @Builder
   @Jacksonized
   public static class Recording implements Serializable {
      private static final long serialVersionUID = -6120714777145533449L;
      @JsonProperty("file_name")
      String fileName;
      @JsonProperty("temporary_file_name")
      String temporaryFileName;
      @JsonProperty("starts")
      LocalDateTime starts;
      @JsonProperty("ends")
      LocalDateTime ends;
   }
}
