package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A streaming line's answer to player_api.php with a user and password and no action: the
 * account (user_info) and the server that serves it (server_info, absent when refused).
 */
public final class AuthResponse {
    public final PortalCredentials credentials;
    public final ServerSettings settings;

    @JsonCreator
    public AuthResponse(
            @JsonProperty("user_info") PortalCredentials credentials,
            @JsonProperty("server_info") ServerSettings settings) {
        this.credentials = credentials;
        this.settings = settings;
    }
}
