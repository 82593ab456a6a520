package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/** The portal's answer to watchdog/get_events: js holds its event data (messages, reboot, reload) as sent. */
public final class WatchdogResponse {
    public final JsonNode js;
    public final String text;

    @JsonCreator
    public WatchdogResponse(@JsonProperty("js") JsonNode js, @JsonProperty("text") String text) {
        this.js = js;
        this.text = text;
    }
}
