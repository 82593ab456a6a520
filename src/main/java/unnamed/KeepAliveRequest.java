/*
 * Immutable, serializable keep-alive message that lists the active tasks, each pairing a task UUID
 * with a Recorder. Lombok generates the getters, equals, hashCode, builders and all-argument
 * constructors. Jackson reads the JSON keys active_tasks, task_id and recorder through those
 * builders. The @NonNull fields make construction throw NullPointerException when given null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = KeepAliveRequest.KeepAliveRequestBuilder.class)
public class KeepAliveRequest
    implements Serializable {

  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 2202544222988381233L;

  @NonNull
  @JsonProperty(value = "active_tasks")
  List<KeepAliveRequest.Task> activeTasks;

  @Value
  @Builder
  @AllArgsConstructor
  @JsonDeserialize(builder = KeepAliveRequest.Task.TaskBuilder.class)
  public static class Task
      implements Serializable {

    private static final long serialVersionUID = -716992154562524805L;

    @NonNull
    @JsonProperty(value = "task_id")
    UUID taskId;

    @NonNull
    @JsonProperty(value = "recorder")
    Recorder recorder;

  }

}
