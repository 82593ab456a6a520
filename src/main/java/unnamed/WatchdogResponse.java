package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/** The portal's answer to watchdog/get_events: js holds its event data (messages, reboot, reload) as sent. */
public final class WatchdogResponse {
    public final JsonNode js;
    public final String text;

    @JsonCreator
    public WatchdogResponse(@JsonProperty("js") JsonNode js, @JsonProperty("text") String text) {
        this.js = js;
        this.text = text;
    }

    /** The event it carries (js.data while msgs > 0: its event, msg and id), or null when there is none (WatchdogStarter). */
    public AccountEvent getData() {
        JsonNode data = js == null ? null : js.path("data");
        if (data == null || data.path("msgs").asInt(0) <= 0) {
            return null;
        }
        RemoteCommandType type = EVENTS.convertValue(data.path("event").asText(""), RemoteCommandType.class);
        return new AccountEvent(type == null ? RemoteCommandType.UNKNOWN : type, data.path("msg").asText(null), data.path("id").asInt(0));
    }

    private static final ObjectMapper EVENTS = new ObjectMapper().enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
}
