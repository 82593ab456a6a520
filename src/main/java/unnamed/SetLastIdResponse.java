package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/** The portal's answer to itv/set_last_id (the channel last watched): js is its result as sent. */
public final class SetLastIdResponse {
    public final JsonNode js;
    public final String text;

    @JsonCreator
    public SetLastIdResponse(@JsonProperty("js") JsonNode js, @JsonProperty("text") String text) {
        this.js = js;
        this.text = text;
    }
}
