package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The portal's answer to stb/get_modules. */
public final class ModulesResponse {
    public final PortalModules data;

    @JsonCreator
    public ModulesResponse(@JsonProperty("js") PortalModules data) {
        this.data = data;
    }
}
