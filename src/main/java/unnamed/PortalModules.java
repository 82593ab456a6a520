package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/** The portal's modules (stb/get_modules): all it has, and those switched off for this box. */
public final class PortalModules {
    public final ArrayList<String> allModules;
    public final ArrayList<String> unsupportedModules;

    @JsonCreator
    public PortalModules(@JsonProperty("all_modules") List<String> allModules,
            @JsonProperty("disabled_modules") List<String> unsupportedModules) {
        this.allModules = allModules == null ? new ArrayList<>() : new ArrayList<>(allModules);
        this.unsupportedModules = unsupportedModules == null ? new ArrayList<>() : new ArrayList<>(unsupportedModules);
    }
}
