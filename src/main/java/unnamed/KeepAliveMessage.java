package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/** The PVR service's answer to a keep-alive (DispatchFunction kind 3); nothing of it is read. */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class KeepAliveMessage implements Serializable {
    private static final long serialVersionUID = 1L;
}
