/*
 * Immutable, serializable request holding a task id and a "from" value. Jackson builds it through
 * the Lombok builder from the JSON keys task_id and from, and @NonNull makes a null for either
 * field throw.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(builder = MoveRecordingRequest.MoveRecordingRequestBuilder.class)
public class MoveRecordingRequest implements Serializable {

    private static final long serialVersionUID = -5854466590295411972L;

    @JsonProperty("task_id")
    @NonNull
    String taskId;

    @JsonProperty("from")
    @NonNull
    String from;
}
