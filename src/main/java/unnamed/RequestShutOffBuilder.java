package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Generated;
import lombok.NonNull;

public final class RequestShutOffBuilder {
    public AutoShutOff autoShutOff;

    @JsonProperty("auto_shut_off")
    @Generated
    public RequestShutOffBuilder autoShutOff(@JsonProperty("auto_shut_off") @NonNull AutoShutOff autoShutOff) {
        if (autoShutOff == null) {
            throw new NullPointerException("autoShutOff is marked non-null but is null");
        }
        this.autoShutOff = autoShutOff;
        return this;
    }

    @Generated
    public RequestShutOff build() {
        return new RequestShutOff(this.autoShutOff);
    }

    @Override
    public final String toString() {
        return "RequestShutOff.RequestShutOffBuilder(autoShutOff=" + this.autoShutOff + ')';
    }
}
