/*
 * Immutable, serializable request to change a task's status, deserialized from JSON through
 * ChangeTaskStatusRequestBuilder.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@AllArgsConstructor
@Getter
@EqualsAndHashCode
@ToString
@JsonDeserialize(builder = ChangeTaskStatusRequestBuilder.class)
public final class ChangeTaskStatusRequest implements Serializable {

    private static final long serialVersionUID = -3215364700090824215L;

    @JsonProperty("task_id")
    @NonNull
    private final UUID taskId;

    @JsonProperty("status")
    @NonNull
    private final RecordingStatus2 status;

    @JsonProperty("error_code")
    @NonNull
    private final ErrorCode errorCode;

    @JsonProperty("error_message")
    private final String errorMessage;

    public static ChangeTaskStatusRequestBuilder builder() {
        return new ChangeTaskStatusRequestBuilder();
    }
}
