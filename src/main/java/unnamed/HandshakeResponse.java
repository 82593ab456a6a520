package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A MAC portal's handshake answer, typed (ResultMapper2 kind 2): whether the portal took the handshake, and the
 * answer's "js" the profile request reads (StalkerBaseProvider.loadProfile); its result (DelegatingHandler kind 3 of test).
 */
public final class HandshakeResponse {
    public HandshakeResult result;
    public final Status status;
    public final JsonNode js;

    public HandshakeResponse(Status status, JsonNode js) {
        this.status = status;
        this.js = js;
    }

    /** The answer's outcome. */
    public static final class Status {
        public final boolean success;

        public Status(boolean success) {
            this.success = success;
        }
    }
}
