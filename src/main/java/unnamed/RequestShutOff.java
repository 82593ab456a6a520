package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The vendor API's auto shut-off request (written: the first commit holds only its builder, RequestShutOffBuilder,
 * which builds it from the one field).
 */
public final class RequestShutOff {
    @JsonProperty("auto_shut_off")
    public final AutoShutOff autoShutOff;

    public RequestShutOff(AutoShutOff autoShutOff) {
        this.autoShutOff = autoShutOff;
    }
}
